/*
 * Binds withdrawal records to rows showing the amount, the time and a status text taken from
 * ResponseConst.WithdrawRecordCodeSign.
 */
package cn.tallevio.moying.adapter;

import androidx.annotation.Nullable;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.data.model.ServerResponse.WithdrawRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordRecyclerAdapter extends BaseQuickAdapter<WithdrawRecord, BaseViewHolder> {
    public WithdrawRecordRecyclerAdapter(int layoutResId, @Nullable List<WithdrawRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecord withdrawRecord) {
        helper.setText(R.id.tv_withdraw_item_record_money, withdrawRecord.getMoney());
        helper.setText(R.id.tv_withdraw_item_record_time, withdrawRecord.getTime());
        // The sign arrives as a string and is parsed on every bind; text that is not an integer
        // makes Integer.valueOf throw NumberFormatException while the row is being bound.
        int code = Integer.valueOf(withdrawRecord.getSign());
        // Only the wait and success codes get their own text; every other parsed code, whatever
        // its value, is shown with the exception description.
        if (code == ResponseConst.WithdrawRecordCodeSign.SIGN_WAIT.getCode()) {
            helper.setText(R.id.tv_withdraw_item_record_status, ResponseConst.WithdrawRecordCodeSign.SIGN_WAIT.getDesc());
        } else if (code == ResponseConst.WithdrawRecordCodeSign.SIGN_SUCCESS.getCode()) {
            helper.setText(R.id.tv_withdraw_item_record_status, ResponseConst.WithdrawRecordCodeSign.SIGN_SUCCESS.getDesc());
        } else {
            helper.setText(R.id.tv_withdraw_item_record_status, ResponseConst.WithdrawRecordCodeSign.SIGN_EXCEPTION.getDesc());
        }
    }
}
