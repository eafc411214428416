/*
 * Binds each FileTmp in the file picker list to a row: the file's name as text, an icon chosen
 * from the suffix of that name, and a check icon plus row background that follow the item's
 * checked flag. BaseQuickAdapter calls convert for every row it binds, so whoever flips the
 * checked flag must refresh that row through the adapter before the change shows.
 */
package cn.tallevio.moying.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.FileTmp;
import cn.tallevio.moying.util.FileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 选择文件的Recyclerview的适配器
 */
public class FilePickerRecyclerAdapter extends BaseQuickAdapter<FileTmp, BaseViewHolder> {
    public FilePickerRecyclerAdapter(int layoutResId, @Nullable List<FileTmp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileTmp fileTmp) {
        helper.setText(R.id.tv_file_picker_item_file_name, fileTmp.getFile().getName());
        // The suffix comes from the name, not the file contents, and the matches below are exact,
        // so only suffixes equal to these lowercase strings get a typed icon; anything else,
        // including a name without a suffix, falls to the unknown icon.
        String fileName = fileTmp.getFile().getName();
        String suffix = FileUtil.getSuffix(fileName);
        if (suffix.equals("mp3")) {
            helper.setImageResource(R.id.iv_file_picker_item_icon, R.drawable.file_icon_music_mp3);
        } else if (suffix.equals("pdf")) {
            helper.setImageResource(R.id.iv_file_picker_item_icon, R.drawable.file_icon_document_pdf);
        } else if (suffix.equals("doc") || suffix.equals("docx")) {
            helper.setImageResource(R.id.iv_file_picker_item_icon, R.drawable.file_icon_document_word);
        } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
            helper.setImageResource(R.id.iv_file_picker_item_icon, R.drawable.file_icon_document_excel);
        } else {
            helper.setImageResource(R.id.iv_file_picker_item_icon, R.drawable.ic_file_unknown);
        }
        if (fileTmp.isChecked()) {
            // 图片显示勾选的图标，背景改为灰色
            helper.setImageResource(R.id.iv_file_picker_item_check, R.drawable.ic_file_picker_checked);
            helper.setBackgroundColor(R.id.rl_file_picker_item, App.getContext().getResources().getColor(R.color.lightgray));
        } else {
            // 否则显示未勾选的图标，背景改成透明
            helper.setImageResource(R.id.iv_file_picker_item_check, R.drawable.ic_file_picker_unchecked);
            helper.setBackgroundColor(R.id.rl_file_picker_item, Color.TRANSPARENT);
        }
    }
}
