/*
 * Binds the File rows of a folder listing, with the folderType given at construction deciding how
 * every row's icon is drawn. Encrypted folders show one lock icon for all files. Other folders try
 * an image thumbnail for image files and a video thumbnail for everything else, and fall back to a
 * generic icon whenever no bitmap comes back.
 */
package cn.tallevio.moying.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.util.FileUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * 用来显示加密文件文件夹下或是未加密文件文件夹下的文件们的适配器
 */
public class FileRecyclerAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * Compared against TypeConst.FolderType codes on every bind; nothing here changes it after
     * construction, so showing a folder of the other type takes a new adapter.
     */
    private int folderType;

    public FileRecyclerAdapter(int layoutResId, @Nullable List<File> data, int folderType) {
        super(layoutResId, data);
        this.folderType = folderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, File file) {
        helper.setText(R.id.item_home_folder_name, file.getName());
        if (folderType == TypeConst.FolderType.ENCRYPT_FOLDER.getCode()) {
            // 加密文件统一用锁的图标显示
            helper.setImageResource(R.id.item_home_folder_image, R.drawable.ic_vector_file_encrypt);
        } else {
            // 非加密文件需要根据文件类型显示相应的图标
            if (ImageUtils.isImage(file)) {
                // The thumbnail is produced during binding, each time a row is bound; a null
                // result leaves the plain image icon in place of a bitmap.
                Bitmap bitmap = FileUtil.getImageThumbnail(App.getContext(), App.getContext().getContentResolver(), file.getPath());
                if (bitmap != null) {
                    helper.setImageBitmap(R.id.item_home_folder_image, bitmap);
                } else {
                    helper.setImageResource(R.id.item_home_folder_image, R.drawable.file_icon_image);
                }
            } else {
                // Any file that is not an image is tried as a video, so a document, for example,
                // yields a null thumbnail and gets the unknown icon.
                Bitmap videoThumbnail = FileUtil.getVideoThumbnail(App.getContext(), App.getContext().getContentResolver(), file.getPath());
                if (null != videoThumbnail) {
                    helper.setImageBitmap(R.id.item_home_folder_image, videoThumbnail);
                } else {
                    helper.setImageResource(R.id.item_home_folder_image, R.drawable.ic_file_unknown);
                }
            }
        }
    }
}
