/*
 * Shows the about screen, binding its layout with this activity as the click presenter so that
 * every tappable view routes into onClick. A tap can close the screen, start an update check whose
 * listener shows a toast when no update exists or the check fails, dial a fixed contact number,
 * open a shop through TaoBaoUtil, or hand over to the invite screen.
 */
package cn.tallevio.moying.feature.me.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.MeActivityAboutBinding;
import cn.tallevio.moying.feature.me.invite.InviteActivity;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.TaoBaoUtil;

import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;

public class AboutActivity extends BaseActivity implements Presenter {

    private MeActivityAboutBinding mMeActivityAboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMeActivityAboutBinding = DataBindingUtil.setContentView(this, R.layout.me_activity_about);
        //设置所有 LiveData 的观察作用域为 Activity
        mMeActivityAboutBinding.setLifecycleOwner(this);
        //设置点击监听器为当前 Activity
        mMeActivityAboutBinding.setPresenter(this);

    }


    /**
     * Builds the intent from the application context rather than the caller's, while the caller's
     * context performs the actual start, so any context can be passed in.
     */
    public static void actionStart(Context context, String title) {
        Intent intent = new Intent(App.getContext(), AboutActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id not listed here matches no case and the tap
        // does nothing.
        switch (v.getId()) {
            case R.id.iv_me_about_back:
                finish();
                break;
            case R.id.ll_about_upgrade:
                checkUpgrade();
                break;
            case R.id.ll_about_contact:
                RxDeviceTool.dial(this, "010-12345678");
                break;
            case R.id.ll_about_taobao:
                openTaoBaoShop();
                break;
            case R.id.ll_invite_share:
                share();
                break;
        }
    }


    private void openTaoBaoShop() {
        TaoBaoUtil.openShopInTaoBao(this, "483441416", 1);
    }

    /**
     * Registers an update check whose outcome arrives later through the listener callbacks rather
     * than as a return value, so this method returns before any toast can appear.
     */
    private void checkUpgrade() {
        new PgyUpdateManager.Builder()
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        RxToast.info("已是最新版本");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        new PgyUpdateManager.Builder().register();
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        RxToast.info("检查更新失败");
                    }
                }).register();
    }

    /**
     * Opens the invite screen and then finishes this one, so pressing back from the invite screen
     * does not come back to the about screen.
     */
    private void share() {
        startActivity(new Intent(this, InviteActivity.class));
        finish();
    }
}
