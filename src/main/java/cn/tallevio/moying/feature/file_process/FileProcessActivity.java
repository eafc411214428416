/*
 * Lists the files of one app folder in a three-column grid and runs encryption, decryption, copy,
 * rename, delete, share and open actions on them. The Folder passed in the launch Intent decides
 * everything: its path feeds the listing, its folder type picks the per-file menu and its file
 * type picks which picker the add button opens. Picked files go through a capacity check, then to
 * the JNIEncoder native encrypt call on an io thread, with a shared ProgressDialog updated from
 * the progress callbacks. Each action that changes the folder ends by calling loadData, which
 * refills the list the adapter holds.
 */
package cn.tallevio.moying.feature.file_process;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.FileRecyclerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.constant.FilePickerConst;
import cn.tallevio.moying.constant.FlagConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.InputDialog;
import cn.tallevio.moying.custom_view.MultiSelectDialog;
import cn.tallevio.moying.custom_view.PromptMenuDialog;
import cn.tallevio.moying.data.FileRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.data.model.FilePickerData;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.UserVipInfo;
import cn.tallevio.moying.databinding.FileProcessActivityBinding;
import cn.tallevio.moying.feature.file_picker.FilePickerActivity;
import cn.tallevio.moying.helper.GlideEngine;
import cn.tallevio.moying.helper.IDecryptProcess;
import cn.tallevio.moying.helper.IEncryptProcess;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.FileUtil;
import cn.tallevio.moying.util.LogUtil;
import cn.tallevio.moying.util.OpenFileUtil;
import cn.tallevio.moying.util.ShareUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.vondear.rxtool.RxConstTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FileProcessActivity extends BaseActivity implements Presenter {
	/**
	 * Intent extra key under which actionStart stores the Folder and initView reads it back.
	 */
	public final static String CONST_FOLDER = "CONST_FOLDER";
	/**
	 * Request codes passed to the pickers so onActivityResult can tell which picker returned;
	 * images and videos come from PictureSelector, music and documents from FilePickerActivity.
	 */
	private static final int REQUEST_CODE_CHOOSE_IMAGE = 1129;
	private static final int REQUEST_CODE_CHOOSE_VIDEO = 1130;
	private static final int REQUEST_CODE_CHOOSE_MUSIC = 1131;
	private static final int REQUEST_CODE_CHOOSE_DOCUMENT = 1132;
	/**
	 * Set to true by startEncrypt when the user has remaining due days, then read when encryption
	 * finishes to choose the capacity update type; it is static, so every instance of this screen
	 * sees the same value.
	 */
	private static boolean isDayVip;
	private FileProcessActivityBinding mFileProcessActivityBinding;
	private RecyclerView mRecyclerView;
	/**
	 * The one list object the adapter is built on; loadData clears and refills it in place so the
	 * adapter keeps seeing it, and menu positions index straight into it.
	 */
	private List<File> mLocalFiles = new ArrayList<>();
	private FileRecyclerAdapter mFileRecyclerAdapter;
	private Folder mFolder;
	/**
	 * One dialog shared by encryption and decryption; the progress callbacks set its title, style
	 * and maximum each time a run reports progress 0.
	 */
	private ProgressDialog progressDialog;
	private UserRepository mUserRepository = UserRepository.getInstance();
	private FileRepository mFileRepository = FileRepository.getInstance();
	private FileProcessViewModel mFileProcessViewModel;
	/**
	 * Clock strings written when decryption starts and ends, used only to log how many seconds it
	 * took.
	 */
	private static String mCompleteTime = "";
	private static String mStartTime = "";
	/**
	 * Picker sections built by addFilePickerData and handed to FilePickerActivity; each encrypt
	 * method clears it first, so sections from an earlier launch are never kept.
	 */
	private static List<FilePickerData> filePickerDataList = new ArrayList<>();

	/**
	 * Binds the layout before initView, because initView sets the view model and presenter on that
	 * binding.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFileProcessActivityBinding = DataBindingUtil.setContentView(this, R.layout.file_process_activity);
		initView();
	}

	/**
	 * The Folder must be Serializable, since initView reads it back with getSerializableExtra and
	 * casts it.
	 */
	public static void actionStart(Context context, Folder folder) {
		final Intent intent = new Intent(App.getContext(), FileProcessActivity.class);
		intent.putExtra(CONST_FOLDER, folder);
		context.startActivity(intent);
	}

	private void initView() {
		// Every later step reads mFolder, so the activity must be started with the CONST_FOLDER
		// extra set.
		mFolder = (Folder) getIntent().getSerializableExtra(CONST_FOLDER);
		mFileProcessViewModel = new FileProcessViewModel(mFolder.getName(), mFolder.getFileType(), mFolder.getFolderType());
		mFileProcessActivityBinding.setViewModel(mFileProcessViewModel);
		mFileProcessActivityBinding.setLifecycleOwner(this);
		mFileProcessActivityBinding.setPresenter(this);
		mRecyclerView = findViewById(R.id.rv_file);
		progressDialog = new ProgressDialog(this);
		setAdapter();
		loadData();
	}

	/**
	 * Lists the folder's files without going into subfolders. If the listing is null the current
	 * list stays as it is and only a debug log is written.
	 */
	private void loadData() {
		// The directory is listed twice, once for the null check and once to fill the list.
		if (RxFileTool.listFilesInDir(mFolder.getPath(), false) != null) {
			mLocalFiles.clear();
			mLocalFiles.addAll(RxFileTool.listFilesInDir(mFolder.getPath(), false));
			mFileRecyclerAdapter.notifyDataSetChanged();
		} else {
			LogUtil.d(("文件列表为空，文件夹路径"), mFolder.getPath());
		}
	}

	/**
	 * Builds the adapter on mLocalFiles and wires tap and long press to the same action menu.
	 */
	private void setAdapter() {
		mFileRecyclerAdapter = new FileRecyclerAdapter(R.layout.home_recycler_item_folder, this.mLocalFiles,
				mFolder.getFolderType());
		mFileRecyclerAdapter.openLoadAnimation();
		// Files in an encrypt folder get the ENCRYPT_FILE menu and all other folders get
		// DECRYPT_FILE. The value is copied into a final local so the anonymous listeners can
		// capture it.
		int dialogType = TypeConst.DialogType.DECRYPT_FILE.getCode();
		if (mFolder.getFolderType() == TypeConst.FolderType.ENCRYPT_FOLDER.getCode()) {
			dialogType = TypeConst.DialogType.ENCRYPT_FILE.getCode();
		}
		final int finalDialogType = dialogType;
		mFileRecyclerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
				showPromptDialog(position, finalDialogType);
				// Returning true consumes the long press, so the click listener does not also open
				// a second menu.
				return true;
			}
		});
		mFileRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				showPromptDialog(position, finalDialogType);
			}
		});
		mRecyclerView.setAdapter(mFileRecyclerAdapter);
		// Three columns per row.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
	}

	/**
	 * Opens the per-file action menu and handles the chosen action. The position the menu returns
	 * is an index into mLocalFiles, so the list must not change between showing the menu and
	 * acting on it.
	 */
	private void showPromptDialog(int filePosition, int dialogType) {
		new PromptMenuDialog(this, R.style.verification_dialog, dialogType, filePosition, new PromptMenuDialog.OnSubmitListener() {
			@Override
			public void onClick(Dialog dialog, int actionType, int position) {
				// Decrypt, delete, rename, open, copy to a directory and multi-select are told
				// apart by comparing the action code with TypeConst.ActionType codes; an unknown
				// code does nothing and leaves the menu open.
				if (actionType == TypeConst.ActionType.ACTION_DECRYPT.getCode()) {
					decryptFile(mLocalFiles.get(position));
					dialog.dismiss();
				} else if (actionType == TypeConst.ActionType.ACTION_DELETE.getCode()) {
					// Deleting asks for confirmation first. The menu itself is closed straight
					// after the confirmation opens, and the file is removed only when the confirm
					// button is pressed.
					RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(FileProcessActivity.this);
					rxDialogSureCancel.setTitle("文件删除后不可恢复");
					rxDialogSureCancel.setContent("确定要删除该文件吗？");
					rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							deleteFile(dialog, mLocalFiles.get(position));
							rxDialogSureCancel.dismiss();
						}
					});
					rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							rxDialogSureCancel.dismiss();
						}
					});
					rxDialogSureCancel.show();
					dialog.dismiss();
				} else if (actionType == TypeConst.ActionType.ACTION_RENAME.getCode()) {
					renameFile(dialog, mLocalFiles.get(position));
				} else if (actionType == TypeConst.ActionType.ACTION_OPEN.getCode()) {
					// In decrypt folders images and videos open through a viewer intent with an
					// explicit MIME type, and other types go through OpenFileUtil.
					if (mFolder.getFolderType() == TypeConst.FolderType.DECRYPT_FOLDER.getCode()) {
						if (mFolder.getFileType() == TypeConst.FileType.IMAGE_FILE.getCode()) {
							openImageOrVideo(mLocalFiles.get(position), "image/*");
						} else if (mFolder.getFileType() == TypeConst.FileType.VIDEO_FILE.getCode()) {
							openImageOrVideo(mLocalFiles.get(position), "video/*");
						} else {
							startActivity(OpenFileUtil.openFile(mLocalFiles.get(position).getPath()));
						}
					} else {
						// In any folder other than a decrypt folder, open shares the stored file
						// instead of viewing it.
						ShareUtil.shareSingleFile(FileProcessActivity.this, mLocalFiles.get(position));
					}
					dialog.dismiss();
				} else if (actionType == TypeConst.ActionType.ACTION_MOVE.getCode()) {
					dialog.dismiss();
					// Lets the user pick a directory under AppConst.rootPath and copies the file
					// there on an io thread; the source file stays in this folder, so no reload is
					// needed.
					ChooserDialog chooseDialog = new ChooserDialog(FileProcessActivity.this)
							.withFilter(true, false)
							.withStartFile(AppConst.rootPath)
							.disableTitle(true)
							.withChosenListener(new ChooserDialog.Result() {
								@Override
								public void onChoosePath(String dir, File dirFile) {
									Observable.create(new ObservableOnSubscribe<Integer>() {
										@Override
										public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
											// The target keeps the same file name inside the
											// chosen directory, for example dir/x.wjle. A false
											// result and an exception both end in the same failure
											// toast.
											boolean copied = RxFileTool.copy(mLocalFiles.get(position).getPath()
													, dir + "/" +
															mLocalFiles.get(position).getName());
											observableEmitter.onNext(copied ? 1 : 0);
										}
									}).subscribeOn(Schedulers.io())
											.observeOn(AndroidSchedulers.mainThread())
											.subscribe(new Consumer<Integer>() {
												@Override
												public void accept(Integer integer) throws Exception {
													if (integer == 1) {
														RxToast.success("文件复制完成");
													} else {
														RxToast.error("文件复制失败");
													}
												}
											}, new Consumer<Throwable>() {
												@Override
												public void accept(Throwable throwable) throws Exception {
													RxToast.error("文件复制失败");
												}
											});
								}
							});
					chooseDialog.build().show();
				} else if (actionType == TypeConst.ActionType.ACTION_MULTIPAL_SELECT.getCode()) {
					multiSelect();
					dialog.dismiss();
				}
			}
		}).show();
	}

	/**
	 * Shows a dialog for picking several files from this folder and deletes the picked files one
	 * by one on the main thread, then reloads the grid.
	 */
	private void multiSelect() {
		new MultiSelectDialog(this, R.style.verification_dialog, mFolder.getPath(), new MultiSelectDialog.SubmitLisenter() {
			@Override
			public void delete(Dialog dialog, List<File> files) {
				// With nothing picked the dialog stays open and only a hint is shown.
				if (files.isEmpty()) {
					RxToast.info("请选择文件");
					return;
				}
				for (File file : files) {
					RxFileTool.deleteFile(file);
				}
				dialog.dismiss();
				RxToast.success("删除成功");
				loadData();
			}
		}).show();
	}

	/**
	 * Opens the file in an external viewer for the given MIME type.
	 */
	private void openImageOrVideo(File file, String type) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		//对7.0及以上特殊处理
		Uri path;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			path = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			path = Uri.fromFile(file);
		}
		intent.setDataAndType(path, type);
		startActivity(intent);
	}

	/**
	 * Closes the action menu and asks for a new base name; the extension is added by the code, not
	 * typed by the user.
	 */
	private void renameFile(Dialog dialog, File file) {
		dialog.dismiss();
		RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(FileProcessActivity.this);
		rxDialogEditSureCancel.setTitle("重命名");
		rxDialogEditSureCancel.setCancelable(false);
		rxDialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rxDialogEditSureCancel.dismiss();
				dialog.dismiss();
			}
		});
		rxDialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String fileName = rxDialogEditSureCancel.getEditText().getText().toString();
				// Empty names and names with any whitespace are rejected with a hint, and the edit
				// dialog stays open for another try.
				if (!StringUtils.isEmpty(fileName) && !StringUtils.containsWhitespace(fileName)) {
					Observable.create(new ObservableOnSubscribe<Integer>() {
						@Override
						public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
							// Encrypt folders always get the wjle suffix; other folders keep the
							// old suffix. For example, renaming clip.mp4 to trip gives
							// folder/trip.mp4, and a file with no suffix gets no dot.
							String suffix = mFolder.getFolderType() == TypeConst.FolderType.ENCRYPT_FOLDER.getCode()
									? "wjle" : FileUtil.getSuffix(file.getName());
							RxFileTool.renameFile(file.getPath(), mFolder.getPath()
									+ "/" + fileName + (suffix.isEmpty() ? "" : "." + suffix));
							observableEmitter.onNext(1);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Observer<Integer>() {
								@Override
								public void onSubscribe(Disposable disposable) {

								}

								@Override
								public void onNext(Integer integer) {
									rxDialogEditSureCancel.dismiss();
									RxToast.success("重命名成功");
									// Reload so the grid shows the new name.
									loadData();
								}

								@Override
								public void onError(Throwable throwable) {
									rxDialogEditSureCancel.dismiss();
									RxToast.error(throwable.getMessage());
								}

								@Override
								public void onComplete() {

								}
							});
				} else {
					RxToast.info("文件名错误");
				}
			}
		});
		rxDialogEditSureCancel.show();
	}

	/**
	 * Deletes on an io thread and then, on the main thread, tells the media scanner and reloads
	 * the list. The dialog argument is not used here, because the caller has already closed the
	 * menu.
	 */
	private void deleteFile(Dialog dialog, File file) {
		Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
				RxFileTool.deleteFile(file);
				observableEmitter.onNext(1);
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable disposable) {

					}

					@Override
					public void onNext(Integer integer) {
						// Scanning the deleted path lets the media store drop its record of the
						// file.
						updateMediaLib(file);
						loadData();
						RxToast.success("删除成功");
					}

					@Override
					public void onError(Throwable throwable) {
						RxToast.error(throwable.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Shows InputDialog to get the password and the target folder, then runs the native decryption
	 * on an io thread. Progress goes to the shared ProgressDialog, and the return code is mapped
	 * to a toast on the main thread.
	 */
	private void decryptFile(File file) {
		// Size in whole MB; it is the progress bar maximum and appears in the dialog title.
		int totalSize = FileUtil.getFileLengthMB(file);
		new InputDialog(FileProcessActivity.this, R.style.verification_dialog,
				TypeConst.ActionType.ACTION_DECRYPT.getCode(), file,
				mFolder, new InputDialog.OnSubmitListener() {
			@Override
			public void onClick(Dialog dialog, String fileName, String password, Folder decryptFolder) {
				Observable.create(new ObservableOnSubscribe<Integer>() {
					@Override
					public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
						// The native call runs inside the callback given to
						// FileUtil.setEncryptAndDecryptRatio, so it runs only once that method
						// calls next().
						FileUtil.setEncryptAndDecryptRatio(new FileUtil.Callback() {
							@Override
							public void next() {
								// The typed password is passed as its RxTool.Md5 digest, and
								// output is written into the folder chosen in InputDialog.
								int result = JNIEncoder.startDecryptSource(file.getPath(), decryptFolder.getPath(),
										RxTool.Md5(password), new IDecryptProcess() {
											@Override
											public void decryptProcess(float process) {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														// The bar is set up only when progress 0 is
														// reported, so the dialog appears at the start of a
														// run.
														if (process == 0) {
															progressDialog.setTitle("正在解密，" + totalSize + "MB");
															progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
															progressDialog.setCancelable(false);
															progressDialog.setMax(totalSize);
															progressDialog.setProgress(0);
															progressDialog.show();
														}
														// Progress is a fraction scaled to MB: with
														// totalSize 40 and process 0.25 the bar is set to 10
														// of 40.
														progressDialog.setProgress((int) (totalSize * process));
													}
												});
												// Progress 1 marks the end of the run. The files now
												// in the target folder are sent to the media scanner
												// off the main thread, and only after that is the
												// finish handled on the main thread.
												if (process == 1) {
													Observable.create(new ObservableOnSubscribe<Integer>() {
														@Override
														public void subscribe(ObservableEmitter<Integer> mediaScanEmitter)
																throws Exception {
															// Every file in the target folder is scanned, not
															// only the decrypted one.
															updateMediaLib(RxFileTool.listFilesInDir(decryptFolder.getPath()));
															mediaScanEmitter.onNext(1);
														}
													}).subscribeOn(Schedulers.io())
															.observeOn(AndroidSchedulers.mainThread())
															.subscribe(new Consumer<Integer>() {
																@Override
																public void accept(Integer integer) throws Exception {
																	progressDialog.dismiss();
																	// The elapsed time is measured from mStartTime,
																	// which onNext sets when the native call returns 0.
																	mCompleteTime = RxTimeTool.getCurTimeString();
																	LogUtil.d("解密进度", "解密完成，完成时间：" + mCompleteTime);
																	LogUtil.d("解密耗时", RxTimeTool.getIntervalTime(mStartTime,
																			mCompleteTime, RxConstTool.TimeUnit.SEC) + " s");
																	RxToast.info("解密完成");
																	if (dialog.isShowing()) {
																		dialog.dismiss();
																	}
																	RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(FileProcessActivity.this);
																	rxDialogSureCancel.setTitle("点击确认，查看解密后的文件");
																	rxDialogSureCancel.setContent("查看解密文件");
																	rxDialogSureCancel.setCancelable(false);
																	rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
																		@Override
																		public void onClick(View v) {
																			rxDialogSureCancel.dismiss();
																		}
																	});
																	// Confirming opens a new instance of this screen on
																	// the target folder, so the decrypted files can be
																	// viewed.
																	rxDialogSureCancel.setSureListener(new View.OnClickListener() {
																		@Override
																		public void onClick(View v) {
																			FileProcessActivity.actionStart(FileProcessActivity.this, decryptFolder);
																			rxDialogSureCancel.dismiss();
																		}
																	});
																	rxDialogSureCancel.show();
																}
															});
												}
											}
										});
								observableEmitter.onNext(result);
							}
						});
					}
				}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<Integer>() {
							@Override
							public void onSubscribe(Disposable disposable) {

							}

							@Override
							public void onNext(Integer integer) {
								// Return code 0 means the run started and 1 means a run is already
								// going; both only close the input dialog. Codes 2 to 9 each show
								// their own error toast and close both dialogs; any other code
								// closes them silently.
								if (integer == 0) {
									// Start time for the duration log written when progress
									// reaches 1.
									mStartTime = RxTimeTool.getCurTimeString();
									RxToast.info("启动成功");
									LogUtil.d("解密进度", "启动成功" + "，开始时间：" + mStartTime);
									LogUtil.d("解密进度", "文件大小：" + FileUtil.getFileLengthMB(file) + " MB");
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 1) {
									RxToast.info("正在解密");
									LogUtil.d("解密进度", "正在解密");
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 2) {
									RxToast.error("加密系数未设置");
									LogUtil.d("解密进度", "加密系数未设置");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 3) {
									RxToast.error("回调函数地址为空");
									LogUtil.d("解密进度", "回调函数地址为空");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 4) {
									RxToast.error("密文打开失败");
									LogUtil.d("解密进度", "密文打开失败");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 5) {
									LogUtil.d("解密进度", "密码错误");
									RxToast.error("密码错误");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 6) {
									RxToast.error("内存开辟失败");
									LogUtil.d("解密进度", "内存开辟失败");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 7) {
									RxToast.error("内部参数解密失败");
									LogUtil.d("解密进度", "内部参数解密失败");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 8) {
									RxToast.error("密文为空");
									LogUtil.d("解密进度", "密文为空");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else if (integer == 9) {
									RxToast.error("密文损坏或密钥错误");
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
								} else {
									if (dialog.isShowing()) {
										dialog.dismiss();
									}
									if (progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
								}
							}

							@Override
							public void onError(Throwable throwable) {
								// An exception from the native step or the emitter only shows its
								// message; the dialogs are left as they are.
								RxToast.error(throwable.getMessage());
							}

							@Override
							public void onComplete() {

							}
						});
			}
		}).show();
	}

	@Override
	public void onClick(View view) {
		// Click handler bound through the Presenter interface in the layout.
		switch (view.getId()) {
			case R.id.iv_file_process_back:
				finish();
				break;
			// The folder's file type picks the picker; any file type other than the four listed
			// makes the add button do nothing.
			case R.id.iv_add_file:
				if (mFolder.getFileType() == TypeConst.FileType.IMAGE_FILE.getCode()) {
					encryptImage();
				} else if (mFolder.getFileType() == TypeConst.FileType.VIDEO_FILE.getCode()) {
					encryptVideo();
				} else if (mFolder.getFileType() == TypeConst.FileType.MUSIC_FILE.getCode()) {
					encryptMusic();
				} else if (mFolder.getFileType() == TypeConst.FileType.DOCUMENT_FILE.getCode()) {
					encryptDocument();
				}
				break;
			default:
				break;
		}
	}

	//选择文档文件
	private void encryptDocument() {
		// Builds two picker sections, the WX and QQ paths filtered to document extensions, and
		// opens FilePickerActivity; the result comes back in onActivityResult.
		filePickerDataList.clear();
		addFilePickerData("微信", FilePickerConst.WX.path, AppConst.EXTENSION_DOCUMENT);
		addFilePickerData("QQ", FilePickerConst.QQ.path, AppConst.EXTENSION_DOCUMENT);
		FilePickerActivity.actionStart(this, "文档", filePickerDataList, REQUEST_CODE_CHOOSE_DOCUMENT);
	}

	//选择音频文件
	private void encryptMusic() {
		// Same as the document picker but with three sections, the recordings path first, filtered
		// to music extensions.
		filePickerDataList.clear();
		addFilePickerData("录音文件", FilePickerConst.RECORDINGS.path, AppConst.EXTENSION_MUSIC);
		addFilePickerData("微信", FilePickerConst.WX.path, AppConst.EXTENSION_MUSIC);
		addFilePickerData("QQ", FilePickerConst.QQ.path, AppConst.EXTENSION_MUSIC);
		FilePickerActivity.actionStart(this, "音频", filePickerDataList, REQUEST_CODE_CHOOSE_MUSIC);
	}

	//选择视频文件
	private void encryptVideo() {
		// Gallery limited to videos with no practical limit on how many are picked, since the
		// maximum is Integer.MAX_VALUE.
		PictureSelector.create(FileProcessActivity.this)
				.openGallery(PictureMimeType.ofVideo())
				.imageEngine(new GlideEngine())
				.maxSelectNum(Integer.MAX_VALUE)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewVideo(true)
				.forResult(REQUEST_CODE_CHOOSE_VIDEO);
	}

	//选择图片文件
	private void encryptImage() {
		// Gallery limited to images, with multiple selection and the same unlimited count.
		PictureSelector.create(FileProcessActivity.this)
				.openGallery(PictureMimeType.ofImage())
				.imageEngine(new GlideEngine())
				.maxSelectNum(Integer.MAX_VALUE)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewVideo(true)
				.forResult(REQUEST_CODE_CHOOSE_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that returns no Intent, for example when the user backs out, is ignored before
		// any request code is checked.
		if (data == null) {
			return;
		}
		//获取文件列表
		if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == Activity.RESULT_OK) {
			encryptMedia(data);
		} else if (requestCode == REQUEST_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
			encryptMedia(data);
		} else if (requestCode == REQUEST_CODE_CHOOSE_MUSIC && resultCode == Activity.RESULT_OK) {
			// FilePickerActivity returns plain path strings under FlagConst.FILE_PICKER_FILES, so
			// they go to startEncrypt directly.
			startEncrypt(data.getStringArrayListExtra(FlagConst.FILE_PICKER_FILES));
		} else if (requestCode == REQUEST_CODE_CHOOSE_DOCUMENT && resultCode == Activity.RESULT_OK) {
			startEncrypt(data.getStringArrayListExtra(FlagConst.FILE_PICKER_FILES));
		}
	}

	private void dealDocFile(Intent data) {
	}

	private void dealMusicFile(Intent data) {
	}

	private void encryptMedia(Intent data) {
		// Turns the PictureSelector result into the real file path of each item, in selection
		// order.
		List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
		List<String> selectedFileList = new ArrayList<>();
		for (LocalMedia media : selectList) {
			selectedFileList.add(media.getRealPath());
		}
		startEncrypt(selectedFileList);
	}

	private void startEncrypt(List<String> selectFiles) {
		// Asks the repository for the user's remaining days and capacity before anything is
		// encrypted; on error or while loading nothing happens.
		mUserRepository.getCurrentUserCountsAndDays(new Resource<UserVipInfo>() {
			@Override
			public void success(UserVipInfo o) {
				// Remaining days bypass the capacity check. Otherwise the total size must fit:
				// with duecounts 50 and 60 MB picked, a recharge hint is shown and nothing is
				// encrypted.
				if (Integer.parseInt(o.getDuedays()) > 0) {
					//如果有会员期限，不减容量，不需要做其他判断
					isDayVip = true;
					showInputDialog(selectFiles);
				} else if (Integer.parseInt(o.getDuecounts()) < FileUtil.getFileLengthMB(selectFiles)) {
					//如果容量不足，提示
					RxToast.info("您的加密容量不足，请充值");
				} else {
					showInputDialog(selectFiles);
				}
			}

			@Override
			public void error() {

			}

			@Override
			public void loading() {

			}
		});
	}

	private void showInputDialog(List<String> selectFiles) {
		// Total MB of all picked files, used for the progress bar and its title.
		int totalSize = FileUtil.getFileLengthMB(selectFiles);

		Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
				//设置加密的系数
				FileUtil.setEncryptAndDecryptRatio(new FileUtil.Callback() {
					@Override
					public void next() {
						// An empty selection returns before anything is emitted, so the observer
						// gets no result.
						if (selectFiles.isEmpty()) {
							return;
						}
						// The base name is cut at the first dot, so photo.tar.gz gives photo, and
						// the output is named photo.wjle in this folder.
						String fileName = RxFileTool.getFileName(selectFiles.get(0)).substring(0,
								RxFileTool.getFileName(selectFiles.get(0)).indexOf(".", 0));
						String path = mFolder.getPath() + "/" + fileName + ".wjle";
						// If the name is taken, a number prefix is tried from 1 upward until a
						// free name is found: photo.wjle, then (1)photo.wjle, then (2)photo.wjle.
						if (RxFileTool.isFileExists(path)) {
							int count = 1;
							while (true) {
								// 已存在同名文件时加序号前缀
								String numberedName = "(" + count + ")" + fileName;
								path = mFolder.getPath() + "/" + numberedName + ".wjle";
								if (!RxFileTool.isFileExists(path)) {
									break;
								}
								count++;
							}
						}
						LogUtil.d("保存的文件路径", path);
						// Encryption uses the key kept by the user repository, not a password
						// typed now.
						String key = mUserRepository.getCurrentUserEncryptPassword();
						// Whether to delete the source files is read once here and passed on to
						// encryptSuccess.
						boolean isDelete = SettingSp.getSettingDelete();
						// All picked files go into one output file at path; the return code comes
						// back through the emitter after the call returns.
						int result = JNIEncoder.startEncryptSource(selectFiles, selectFiles.size(), path, key, new IEncryptProcess() {
							@Override
							public void encryptProcess(float process) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (process == 0) {
											progressDialog.setTitle("正在加密，" + totalSize + "MB");
											progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
											progressDialog.setCancelable(false);
											progressDialog.setMax(totalSize);
											progressDialog.setProgress(0);
											progressDialog.show();
										}
										progressDialog.setProgress((int) (process * totalSize));
									}
								});
								// When progress reaches 1, the used MB are reported to the server.
								// Users with remaining days send the CUMULATIVE type and others
								// send CUMULATIVE_AND_REMAINING. Only a successful report moves on
								// to encryptSuccess, through runOnUiThread.
								if (process == 1) {
									if (isDayVip) {
										mUserRepository.updateCurrentUserCapacity(FileUtil.getFileLengthMB(selectFiles),
												TypeConst.UpdateCapacityType.CUMULATIVE.getCode(), new Resource<Sign>() {
													@Override
													public void success(Sign o) {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																encryptSuccess(selectFiles, isDelete);
															}
														});
													}

													@Override
													public void error() {

													}

													@Override
													public void loading() {

													}
												});
									} else {
										mUserRepository.updateCurrentUserCapacity(FileUtil.getFileLengthMB(selectFiles),
												TypeConst.UpdateCapacityType.CUMULATIVE_AND_REMAINING.getCode(), new Resource<Sign>() {
													@Override
													public void success(Sign o) {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																encryptSuccess(selectFiles, isDelete);
															}
														});
													}

													@Override
													public void error() {

													}

													@Override
													public void loading() {

													}
												});
									}
								}
							}
						});
						observableEmitter.onNext(result);
					}
				});
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable disposable) {

					}

					@Override
					public void onNext(Integer integer) {
						// Return code 0 means the run started and 1 means a run is already going.
						// Codes 2 to 7 show their own error toast and close the progress dialog,
						// as does any other code.
						if (integer == 0) {
							RxToast.info("启动成功");
							LogUtil.d("加密进度", "启动成功");
						} else if (integer == 1) {
							RxToast.info("加密中");
							LogUtil.d("加密进度", "加密中");
						} else if (integer == 2) {
							RxToast.error("加密系数未设置");
							LogUtil.d("加密进度", "加密系数未设置");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else if (integer == 3) {
							RxToast.error("回调函数地址为空");
							LogUtil.d("加密进度", "回调函数地址为空");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else if (integer == 4) {
							RxToast.error("加密目标不存在");
							LogUtil.d("加密进度", "加密文件路径错误");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else if (integer == 5) {
							RxToast.error("密文创建失败");
							LogUtil.d("加密进度", "密文创建失败");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else if (integer == 6) {
							RxToast.error("内存开辟失败");
							LogUtil.d("加密进度", "内存开辟失败");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else if (integer == 7) {
							RxToast.error("内部参数加密失败");
							LogUtil.d("加密进度", "内部参数加密失败");
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						} else {
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						}
					}

					@Override
					public void onError(Throwable throwable) {
						// An exception only shows its message; the progress dialog is left as it
						// is.
						RxToast.error(throwable.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Finishes a run after the capacity update. If source deletion is on, the picked files are
	 * removed on an io thread, and then the progress dialog closes and the grid reloads.
	 */
	private void encryptSuccess(List<String> selectFiles, boolean isDelete) {
		Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
				//如果设置为加密后删除源文件，则删除
				if (isDelete) {
					// Each deleted source path is sent to the media scanner so galleries stop
					// listing it.
					for (String filePath : selectFiles) {
						RxFileTool.deleteFile(filePath);
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
								Uri.fromFile(RxFileTool.getFileByPath(filePath))));
					}
				}
				observableEmitter.onNext(1);
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						// Called on the main thread whether or not any sources were deleted.
						progressDialog.dismiss();
						RxToast.success("加密完成");
						loadData();
					}
				});
	}

	/**
	 * Sends a media scanner broadcast for one path so the media store picks up a created or
	 * removed file.
	 */
	private void updateMediaLib(File file) {
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file)));
	}

	/**
	 * Sends one scanner broadcast per file in the list.
	 */
	private void updateMediaLib(List<File> files) {
		for (File file : files) {
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.fromFile(file)));
		}
	}

	/**
	 * Copies the varargs extensions into an ArrayList and appends one titled section to the static
	 * filePickerDataList, so the order of calls is the order of sections.
	 */
	private void addFilePickerData(String title, String[] folderPath, String... fileSuffix) {
		ArrayList<String> fileSuffixList = new ArrayList<>();
		for (int i = 0; i < fileSuffix.length; i++) {
			fileSuffixList.add(fileSuffix[i]);
		}
		FilePickerData filePickerData = new FilePickerData();
		filePickerData.setPickerTitle(title);
		filePickerData.setPickerFolderPath(folderPath);
		filePickerData.setPickerFileSuffix(fileSuffixList);
		filePickerDataList.add(filePickerData);
	}

}
