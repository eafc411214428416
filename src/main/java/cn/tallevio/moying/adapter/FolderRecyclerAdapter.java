/*
 * Binds each Folder to a row showing its name and an icon picked from its folder type, using the
 * same view ids that FileRecyclerAdapter fills for its rows.
 */
package cn.tallevio.moying.adapter;

import androidx.annotation.Nullable;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.model.Folder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 显示文件夹的Recyclerview的适配器
 */
public class FolderRecyclerAdapter extends BaseQuickAdapter<Folder, BaseViewHolder> {

    public FolderRecyclerAdapter(int layoutResId, @Nullable List<Folder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Folder folder) {
        helper.setText(R.id.item_home_folder_name, folder.getName());
        // Only a folder type equal to the encrypted code gets the locked icon; every other value,
        // including codes not defined in TypeConst, shows the plain folder icon.
        if (TypeConst.FolderType.ENCRYPT_FOLDER.getCode() == folder.getFolderType()) {
            helper.setImageResource(R.id.item_home_folder_image, R.drawable.folder_encrypt);
        } else {
            helper.setImageResource(R.id.item_home_folder_image, R.drawable.folder_decrypt);
        }
    }
}
