/*
 * Supplies Bank entries to a Spinner, showing each bank's name in a row inflated from the layout
 * id given at construction.
 */
package cn.tallevio.moying.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.Bank;

import java.util.List;

public class WithdrawBankSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bank> mBanks;
    private int mLayout;

    public WithdrawBankSpinnerAdapter(Context context, List<Bank> banks, int layout) {
        mContext = context;
        mBanks = banks;
        mLayout = layout;
    }

    @Override
    public int getCount() {
        return mBanks.size();
    }

    @Override
    public Bank getItem(int position) {
        return mBanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after the list is reordered the same id names a different
        // bank.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, mLayout, null);
            viewHolder = new ViewHolder(convertView);
        }
        // A holder built for a new view tags itself onto that view, so this single tag read covers
        // new and recycled rows; the row's text is then set to the name of the bank at this
        // position.
        viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.bankName.setText(getItem(position).getBankName());
        return convertView;
    }

    class ViewHolder {
        TextView bankName;

        public ViewHolder(View view) {
            bankName = view.findViewById(R.id.tv_withdraw_item_bank_card_name);
            view.setTag(this);
        }
    }
}
