/*
 * Shows a list of games and opens the one that is tapped. onCreate binds the layout and sets this
 * activity as the click presenter. onClick then maps each tapped view id either to a game constant
 * for WebGameActivity.actionStart or to closing the screen.
 */
package cn.tallevio.moying.feature.game;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.GameConst;
import cn.tallevio.moying.databinding.GameActivityListBinding;
import cn.tallevio.moying.helper.Presenter;

/**
 *  游戏列表
 */
public class GameListActivity extends BaseActivity implements Presenter {
    private GameActivityListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.game_activity_list);
        // 与视图绑定
        mBinding.setPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Ids with no case here do nothing. A new game needs both a view in the layout and a
        // matching case that passes its constant.
        switch (view.getId()){
            case R.id.iv_finish:{
               finish();
                break;
            }
            case R.id.rl_game1:{
                WebGameActivity.actionStart(this,GameConst.GAME_1_bird);
                break;
            }
            case R.id.rl_game2:{
                WebGameActivity.actionStart(this,GameConst.GAME_2_circle);
                break;
            }
            case R.id.rl_game3:{
                WebGameActivity.actionStart(this,GameConst.GAME_3_2048);
                break;
            }
        }
    }
}
