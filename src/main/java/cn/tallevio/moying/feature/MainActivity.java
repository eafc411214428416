/*
 * Hosts five tabs behind a bottom navigation bar: four BaseFolderFragment lists for the image,
 * video, music and document file types, plus a MeFragment. onCreate sets the layout, calls
 * JNIEncoder.createEncryptAgent, builds the tabs and then runs checkUpgrade. Every fragment
 * instance stays in list and is hidden or shown rather than replaced, so each tab keeps its views
 * while another is visible. lastIndex records the visible tab. PgyUpdateManager is registered only
 * once an encryption password exists, either one already stored or one just set through the
 * dialog.
 */
package cn.tallevio.moying.feature;

import android.app.Dialog;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.SetEncryptPasswordDialog;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.feature.home.base.BaseFolderFragment;
import cn.tallevio.moying.feature.home.me.MeFragment;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pgyersdk.update.PgyUpdateManager;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private BottomNavigationView mBottomNavigationView;
    /**
     * Starts at 0, so the first call, setFragmentPosition(0) from init, hides and shows the same
     * fragment, which is valid because hide comes before show in one transaction.
     */
    private int lastIndex;
    private MenuItem mMenuItem;
    /**
     * The order here must match the positions 0 to 4 used by the navigation listener; reordering
     * entries without changing the switch sends taps to the wrong tab.
     */
    private List<Fragment> list = new ArrayList<>();
    private UserRepository mUserRepository = UserRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_main);
        JNIEncoder.createEncryptAgent(4);
        init();
        checkUpgrade();
    }

    private void init() {
        mBottomNavigationView = findViewById(R.id.bottomNavigationView);
        mBottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        list.add(BaseFolderFragment.newInstance(TypeConst.FileType.IMAGE_FILE.getCode()));
        list.add(BaseFolderFragment.newInstance(TypeConst.FileType.VIDEO_FILE.getCode()));
        list.add(BaseFolderFragment.newInstance(TypeConst.FileType.MUSIC_FILE.getCode()));
        list.add(BaseFolderFragment.newInstance(TypeConst.FileType.DOCUMENT_FILE.getCode()));
        list.add(MeFragment.newInstance());
        setFragmentPosition(0);
    }

    /**
     * 切换Fragment
     * @param position 选中的位置索引
     */
    private void setFragmentPosition(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment to = list.get(position);
        // Read before lastIndex is overwritten, so it is the tab that was visible until now.
        Fragment from = list.get(lastIndex);
        lastIndex = position;
        transaction.hide(from);
        // A fragment is added only the first time it is shown; later switches just show it again.
        // Before the add, a separate transaction is committed that removes it.
        if (!to.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(to).commit();
            transaction.add(R.id.fl_main_fragment, to);
        }
        transaction.show(to);
        // Allows the switch even after the activity's state has been saved. That state is always
        // empty here because onSaveInstanceState below writes nothing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 检查升级
     */
    private void checkUpgrade() {
        // The password dialog appears only when no encryption password is stored. Otherwise the
        // update check is registered at once.
        if (StringUtils.isEmpty(mUserRepository.getCurrentUserEncryptPassword())) {
            SetEncryptPasswordDialog dialog = new SetEncryptPasswordDialog(MainActivity.this, R.style.verification_dialog, TypeConst.ActionType.ACTION_PASSWORD_SET.getCode(), new SetEncryptPasswordDialog.OnSubmitListener() {
                @Override
                public void onClick(Dialog dialog, String password, String repeatPassword, String oldPassword) {
                    if (org.apache.commons.lang3.StringUtils.isEmpty(password) || org.apache.commons.lang3.StringUtils.containsWhitespace(password)) {
                        RxToast.info("输入不能含有空格或为空");
                        return;
                    } else if (password.length() <= 5) {
                        RxToast.info("加密密码不能小于 5 位");
                        return;
                    } else if (!password.equals(repeatPassword)) {
                        RxToast.info("两次密码输入不一致");
                        return;
                    }
                    mUserRepository.saveCurrentUserEncryptPassword(password);
                    RxToast.success("加密密码设置成功，请牢记您的密码");
                    dialog.dismiss();
                    // Reached only after a valid password has been saved and the dialog dismissed.
                    // A rejected entry returns early and leaves the dialog open.
                    new PgyUpdateManager.Builder().register();
                }
            });
            // Forces the soft keyboard to stay visible while the password dialog is showing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.show();
        } else {
            new PgyUpdateManager.Builder().register();
        }
    }

    /**
     * Writes nothing to outState and does not call super, so no fragment or view state is saved
     * for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            mMenuItem = item;
            switch (item.getItemId()) {
                case R.id.navigation_image:
                    setFragmentPosition(0);
                    return true;
                case R.id.navigation_video:
                    setFragmentPosition(1);
                    return true;
                case R.id.navigation_music:
                    setFragmentPosition(2);
                    return true;
                case R.id.navigation_document:
                    setFragmentPosition(3);
                    return true;
                case R.id.navigation_me:
                    setFragmentPosition(4);
                    return true;
                default:
            }
            // Ids that are not handled return false, so the navigation bar does not mark that item
            // as selected.
            return false;
        }
    };

}
