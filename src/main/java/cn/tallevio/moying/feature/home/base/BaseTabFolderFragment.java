/*
 * Lists, creates, renames and deletes the folders of one file type and folder kind in a
 * three-column grid. The Folder descriptor in the arguments decides which folders loadFolder reads
 * from the database. mFolders is the list given to the adapter, so each change edits or refills it
 * and then notifies the adapter. loadData builds the views and adapter before the first load.
 * After that, dialogs opened by long-press, tap and the add icon drive delete, rename, open and
 * create.
 */
package cn.tallevio.moying.feature.home.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.FolderRecyclerAdapter;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.constant.FlagConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.PromptMenuDialog;
import cn.tallevio.moying.data.FileRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.feature.file_process.FileProcessActivity;
import cn.tallevio.moying.util.FileUtil;
import cn.tallevio.moying.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BaseTabFolderFragment extends BaseFragment {

    private View mView;

    private RecyclerView mRecyclerView;
    private ImageView mImageView; // 新建文件夹 图标

    /**
     * Handed to the adapter once in setAdapter. loadFolder and the delete callback change this
     * list in place and then call notifyDataSetChanged.
     */
    private List<Folder> mFolders=new ArrayList<>();

    private FolderRecyclerAdapter mFolderRecyclerAdapter;

    private BaseTabFolderViewModel mViewModel;

    private FileRepository mFileRepository=FileRepository.getInstance();

    /**
     * Set from the arguments each time loadFolder runs. addFolder reads its file type and folder
     * type to pick the storage path and the duplicate scope.
     */
    private Folder mFolder;

    /**
     * Stores the descriptor under BUNDLE_FLAG_FOLDER, the key loadFolder reads it back from.
     */
    public static BaseTabFolderFragment newInstance(Folder folder){
        Bundle bundle=new Bundle();
        bundle.putSerializable(FlagConst.BUNDLE_FLAG_FOLDER,folder);
        BaseTabFolderFragment baseTabFolderFragment=new BaseTabFolderFragment();
        baseTabFolderFragment.setArguments(bundle);
        return baseTabFolderFragment;
    }


    // 不保存状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.home_fragment_base_tab,container,false);
        return mView;
    }

    /**
     * Only the ViewModel is obtained here; views and data are set up later in loadData.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel= ViewModelProviders.of(this).get(BaseTabFolderViewModel.class);
    }

    /**
     * Needs mView from onCreateView. It runs from loadData before the first loadFolder, which
     * notifies the adapter created here.
     */
    private void init(){
        mRecyclerView=mView.findViewById(R.id.rv_base_tab_folder);
        mImageView=mView.findViewById(R.id.iv_base_tab_add_folder);
        setAdapter();
    }

    private void setAdapter(){
        mFolderRecyclerAdapter = new FolderRecyclerAdapter(R.layout.home_recycler_item_folder,mFolders);

        // A long press opens a menu dialog for the pressed item. Its callback gets an action code
        // and the same position, which indexes mFolders.
        mFolderRecyclerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // 弹出自定义对话框
                PromptMenuDialog dialog=new PromptMenuDialog(getContext(), R.style.verification_dialog, TypeConst.DialogType.FOLDER.getCode(), position, new PromptMenuDialog.OnSubmitListener() {
                    @Override
                    public void onClick(Dialog dialog, int action, int position) {
                        // Delete asks for confirmation in a second dialog. The menu dialog is
                        // closed at once while the confirmation stays open.
                        if (action== TypeConst.ActionType.ACTION_DELETE.getCode()){
                            RxDialogSureCancel rxDialogSureCancel=new RxDialogSureCancel(getContext());
                            rxDialogSureCancel.setContent("文件夹删除后里面的文件也会删除哦");
                            rxDialogSureCancel.setTitle("确定要删除文件夹吗？");
                            // 点击确定 删除该文件夹
                            rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The folder is looked up by position when Sure is pressed,
                                    // and on success that same position is removed from mFolders.
                                    // The error and loading callbacks do nothing, so on failure
                                    // the dialog and the list stay as they were.
                                    mFileRepository.deleteFolder(mFolders.get(position), new Resource<Integer>() {
                                        @Override
                                        public void success(Integer integer) {
                                            // 从列表中删除该项
                                            mFolders.remove(position);
                                            mFolderRecyclerAdapter.notifyDataSetChanged();
                                            RxToast.success("文件已删除");
                                            rxDialogSureCancel.dismiss();
                                        }

                                        @Override
                                        public void error() {
                                        }

                                        @Override
                                        public void loading() {
                                        }
                                    });
                                }
                            });
                            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rxDialogSureCancel.dismiss();
                                }
                            });
                            rxDialogSureCancel.show();
                            dialog.dismiss();
                        }
                        if (action==TypeConst.ActionType.ACTION_RENAME.getCode()){ // 重命名  还是需要原始的文件夹路径
                            // 弹出重命名界面
                            renameFolder(mFolders.get(position));
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                return true;
            }
        });

        // A tap opens the file screen for the folder at that position in mFolders.
        mFolderRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到文件管理界面 进入文件
                 FileProcessActivity.actionStart(getContext(),mFolders.get(position));
            }
        });

        mRecyclerView.setAdapter(mFolderRecyclerAdapter);
        // Three folders per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFolder();
            }
        });
    }

    /**
     * Checks the new name and then, on an io thread, renames the directory on disk and updates the
     * stored record. Back on the main thread it reports the result, closes the dialog and reloads
     * the grid.
     */
    private void renameFolder(final Folder folder){
        // 弹出自定义对话框
        RxDialogEditSureCancel rxDialogEditSureCancel=new RxDialogEditSureCancel(getContext());
        rxDialogEditSureCancel.setTitle("重命名");
        // 取消按钮绑定事件
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.dismiss();
            }
        });
        // 确定按钮绑定事件
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               final String folderName=rxDialogEditSureCancel.getEditText().getText().toString();
               // A name is accepted only if it is non-empty and has no whitespace. For example,
               // "my photos" is rejected with an info toast, and the dialog stays open for another
               // try.
               if (!StringUtils.isEmpty(folderName)&&!StringUtils.containsWhitespace(folderName)){
                   // 重命名文件夹并更新数据库记录
                   Observable.create(new ObservableOnSubscribe<Integer>() {
                       @Override
                       public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                           // The new path keeps the old parent directory and replaces only the
                           // last segment. For example, a folder at root/abc renamed to xyz
                           // becomes root/xyz; the parent File is turned into text by string
                           // concatenation.
                           String newFolderPath=RxFileTool.getFileByPath(folder.getPath()).getParentFile()+"/"+folderName;
                           RxFileTool.renameFile(folder.getPath(),newFolderPath);
                           // The record is found by the old name together with file type and
                           // folder type, matching the scope of the duplicate check in addFolder.
                           // The record is then changed and saved in place.
                           Folder saveFolder=MoYingDatabase.getFolderDao().findFolder(folder.getName(),folder.getFileType(),folder.getFolderType());
                           saveFolder.setName(folderName);
                           saveFolder.setPath(newFolderPath);
                           saveFolder.save(); // 更新
                           // Emits one value and no completion, and onNext is what closes the
                           // dialog and reloads. Any exception thrown above in this block is
                           // delivered to onError instead, which shows its message and closes the
                           // dialog.
                           emitter.onNext(1);
                       }
                   }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                       }

                       @Override
                       public void onNext(Integer integer) {
                           RxToast.success("重命名成功");
                           rxDialogEditSureCancel.dismiss();
                           // Reading back from the database refreshes the grid with the new name
                           // and path.
                           loadFolder();
                       }

                       @Override
                       public void onError(Throwable e) {
                           RxToast.error(e.getMessage());
                           rxDialogEditSureCancel.dismiss();
                       }

                       @Override
                       public void onComplete() {
                       }
                   });
               }else {
                   RxToast.info("文件名有误");
               }
            }
        });
        rxDialogEditSureCancel.show();
    }

    /**
     * Opens a name dialog whose Sure button first rejects a name that already exists in the same
     * file type and folder type, then an empty name or one with whitespace. It then saves a record
     * and creates the directory under a base path chosen by those two types.
     */
    private void addFolder(){
        // 弹出自定义对话框
        final RxDialogEditSureCancel rxDialogEditSureCancel=new RxDialogEditSureCancel(getContext());
        rxDialogEditSureCancel.setTitle("新建文件夹");
        rxDialogEditSureCancel.getEditText().setHint("请输入文件夹名称");
        // 绑定事件
        rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检测是否重名
                long folderCount =MoYingDatabase.getFolderDao().getFolderCountByName(rxDialogEditSureCancel.getEditText().getText().toString(),mFolder.getFileType(),mFolder.getFolderType()); // 同名检测可以不用放子线程 只是判断个数
                // The count covers folders with this name, file type and folder type, so a count
                // of 1 or more means a clash. This check runs before the empty check, so an empty
                // name is looked up first.
                if (folderCount>=1){
                    RxToast.info("文件夹已存在");
                    return;
                }

                // 非空检测
                if (StringUtils.containsWhitespace(rxDialogEditSureCancel.getEditText().getText().toString())||StringUtils.isEmpty(rxDialogEditSureCancel.getEditText().getText().toString())){
                    RxToast.info("文件夹名不能含有空格或为空");
                    return;
                }

                String folderName=rxDialogEditSureCancel.getEditText().getText().toString();
                // Each of the four file types has its own pair of base paths, and the folder type
                // picks encrypt or decrypt; the new path is the base path plus the name. For
                // example, the image encrypt case with name abc gives imageEncryptPath + "abc". In
                // each branch the record is saved before the directory is created. A file type
                // matching none of the branches closes nothing and shows no toast.
                if (mFolder!=null){
                    // 根据 fileType folderType 保存到指定路径
                    if (mFolder.getFileType()== TypeConst.FileType.IMAGE_FILE.getCode()){
                        if (mFolder.getFolderType()==TypeConst.FolderType.ENCRYPT_FOLDER.getCode()){
                            MoYingDatabase.getFolderDao().saveFolder(folderName, AppConst.imageEncryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.imageEncryptPath+folderName);
                        }else { // 解密文件夹
                            MoYingDatabase.getFolderDao().saveFolder(folderName,AppConst.imageDecryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.imageDecryptPath+folderName);
                        }
                        rxDialogEditSureCancel.dismiss();
                        RxToast.success("文件夹添加成功");
                        loadFolder();
                    }else if (mFolder.getFileType()==TypeConst.FileType.VIDEO_FILE.getCode()){
                        if (mFolder.getFolderType()==TypeConst.FolderType.ENCRYPT_FOLDER.getCode()){
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(), AppConst.videoEncryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.videoEncryptPath + folderName);
                        }else { // 解密文件夹
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(), AppConst.videoDecryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.videoDecryptPath + folderName);
                        }
                        rxDialogEditSureCancel.dismiss();
                        RxToast.success("文件夹添加成功");
                        loadFolder();
                    }else if (mFolder.getFileType()==TypeConst.FileType.DOCUMENT_FILE.getCode()){
                        if (mFolder.getFolderType()==TypeConst.FolderType.ENCRYPT_FOLDER.getCode()){
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(),AppConst.documentEncryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.documentEncryptPath + folderName );
                        }else { // 解密文件夹
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(),AppConst.documentDecryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.documentDecryptPath + folderName );
                        }
                        rxDialogEditSureCancel.dismiss();
                        RxToast.success("文件夹添加成功");
                        loadFolder();
                    }else if (mFolder.getFileType()==TypeConst.FileType.MUSIC_FILE.getCode()){
                        if (mFolder.getFolderType()==TypeConst.FolderType.ENCRYPT_FOLDER.getCode()){
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(),AppConst.musicEncryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.musicEncryptPath + folderName);
                        }else { // 解密文件夹
                            MoYingDatabase.getFolderDao().saveFolder(rxDialogEditSureCancel.getEditText().getText().toString(),AppConst.musicDecryptPath+folderName,mFolder.getFileType(),mFolder.getFolderType());
                            FileUtil.createFolder(AppConst.musicDecryptPath + folderName);
                        }
                        rxDialogEditSureCancel.dismiss();
                        RxToast.success("文件夹添加成功");
                        loadFolder();
                    }
                }else {
                    RxToast.error("文件夹添加发生错误");
                }
            }
        });
        rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogEditSureCancel.dismiss();
            }
        });
        // 始终弹出软键盘
        rxDialogEditSureCancel.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        rxDialogEditSureCancel.show();
    }

    /**
     * Builds the views and adapter before loading, because loadFolder notifies the adapter. Each
     * call creates a new adapter over the same mFolders list.
     */
    @Override
    public void loadData() {
        super.loadData();
        init();
        // 加载文件夹列表数据
        loadFolder();
    }

    /**
     * Re-reads the descriptor, queries the folders of its file type and folder type, and replaces
     * the contents of mFolders. A null query result leaves the current list and grid unchanged.
     */
    private void loadFolder(){
        mFolder=(Folder)getArguments().getSerializable(FlagConst.BUNDLE_FLAG_FOLDER);
        if (mFolder!=null){
            List<Folder> folders=MoYingDatabase.getFolderDao().findFolders(mFolder.getFileType(),mFolder.getFolderType());
            if (folders!=null){ // 必须判空
                mFolders.clear(); // 必须先清空一下 不然 dataList 有重复项
                mFolders.addAll(folders);
                mFolderRecyclerAdapter.notifyDataSetChanged();
            }
        }else {
            // With no descriptor in the arguments the grid is left as it is, and only a debug line
            // is logged.
            LogUtil.d("文件夹","空");
        }
    }
}
