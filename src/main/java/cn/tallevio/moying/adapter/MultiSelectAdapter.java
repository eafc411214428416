/*
 * Binds FileTmp rows for multi-select mode, showing the file name and marking selection only
 * through the row background, without the check icon the file picker rows use.
 */
package cn.tallevio.moying.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.FileTmp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多选时的列表适配器
 */
public class MultiSelectAdapter extends BaseQuickAdapter<FileTmp, BaseViewHolder> {

    public MultiSelectAdapter(int layoutResId, @Nullable List<FileTmp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileTmp fileTmp) {
        helper.setText(R.id.tv_multi_select_item_file_name, fileTmp.getFile().getName());
        // Both branches set a background so that a recycled row which held a checked item before
        // does not keep its gray when it now shows an unchecked one.
        if (fileTmp.isChecked()) {
            // 背景改为灰色
            helper.setBackgroundColor(R.id.rl_multi_select_item, App.getContext().getResources().getColor(R.color.lightgray));
        } else {
            // 否则背景改成透明
            helper.setBackgroundColor(R.id.rl_multi_select_item, Color.TRANSPARENT);
        }
    }
}
