/*
 * Lists the current user's withdrawal records in a RecyclerView. onCreate binds the layout, then
 * initView gives the adapter the list that loadData refills in place once the repository replies.
 * The back button finishes the activity.
 */
package cn.tallevio.moying.feature.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.WithdrawRecordRecyclerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.ServerResponse.WithdrawRecord;
import cn.tallevio.moying.databinding.WithdrawActivityRecordBinding;
import cn.tallevio.moying.helper.Presenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity implements Presenter {

    /**
     * Handed to the adapter in initView and only ever changed in place by loadData, never
     * reassigned.
     */
    private List<WithdrawRecord> mRecordList = new ArrayList<>();
    private WithdrawRecordRecyclerAdapter  mRecyclerAdapter;
    private WithdrawActivityRecordBinding mBinding;

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.withdraw_activity_record
        );
        mBinding.setPresenter(this);

        // initView must come first because the success callback calls notifyDataSetChanged on
        // mRecyclerAdapter.
        initView();
        loadData();
    }

    /**
     * [init View]
     */
    private void initView() {
        mRecyclerAdapter = new WithdrawRecordRecyclerAdapter(
                R.layout.withdraw_item_record,
                mRecordList
        );

        mBinding.rvWithdrawRecordRecords.setAdapter(mRecyclerAdapter);
        mBinding.rvWithdrawRecordRecords.setLayoutManager(
                new LinearLayoutManager(this)
        );
    }

    private void loadData() {
        mWithdrawRepository.getCurrentUserAllWithdrawRecord(
                new Resource<List<WithdrawRecord>>() {
                    @Override
                    public void loading() {

                    }

                    @Override
                    public void success(List<WithdrawRecord> records) {
                        if (records != null) {
                            // Clearing before adding replaces the rows instead of appending; a
                            // null reply keeps the current rows and an empty list empties the
                            // view.
                            mRecordList.clear();
                            mRecordList.addAll(records);
                            mRecyclerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error() {

                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks on any other view do nothing.
        if (v.getId() == R.id.iv_me_withdraw_record_back) {
            finish();
        }
    }
}
