/*
 * Splash gate that needs both WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE before it goes anywhere.
 * init requests whichever permissions are missing. The result comes back to
 * onRequestPermissionsResult, which either reruns init or calls welcome. welcome does first-run
 * setup and then routes the user. With no locally stored user it opens login. Otherwise it fetches
 * the user from the repository and keeps the local copy only if the fetch returns a user with a
 * mobile number. Every route waits 2000 ms and then finishes the splash, so Back cannot return to
 * it.
 */
package cn.tallevio.moying.feature;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.FileRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.feature.login.LoginActivity;

import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPermissionsTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.interfaces.OnSimpleListener;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

/**
 * 全局欢迎 Activity
 */
public class MoYingSplashActivity extends BaseActivity {

    private FileRepository mFileRepository = FileRepository.getInstance();
    private UserRepository mUserRepository = UserRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        init();
    }

    private void init() {
        // The four cases: neither permission granted requests both; phone granted but storage
        // missing requests storage; storage granted but phone missing requests phone; both granted
        // goes straight to welcome.
        if (RxDeviceTool.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || RxDeviceTool.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            if (RxDeviceTool.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                if (RxDeviceTool.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    welcome();
                } else {
                    RxPermissionsTool.with(this).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).initPermission();
                }
            } else {
                RxPermissionsTool.with(this).addPermission(Manifest.permission.READ_PHONE_STATE).initPermission();
            }
        } else {
            RxPermissionsTool.with(this).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .addPermission(Manifest.permission.READ_PHONE_STATE)
                    .initPermission();
        }
    }

    private void welcome() {
        // First-run setup runs before the flag is cleared by setFirstUsedTag, so the default
        // folders are created once and deleting original files after encryption becomes the
        // default setting.
        if (SettingSp.getFirstUsedTag()) {
            mFileRepository.createDefaultFolder();    // 初次使用 MoYing 时创建默认文件夹
            SettingSp.setSettingDelete(true);         // 默认删除加密文件原件
            SettingSp.setFirstUsedTag();
        }
        // 判断本地登录用户是否为空
        if (mUserRepository.getCurrentUser() == null) {
            // No local user means no network call. The splash is simply held for two seconds
            // before login.
            RxTool.delayToDo(2000, new OnSimpleListener() {
                @Override
                public void doSomething() {
                    startActivity(new Intent(App.getContext(), LoginActivity.class));
                    finish();
                }
            });
        } else {
            // loading is ignored. Only success and error decide the route, and each ends by
            // finishing the splash.
            mUserRepository.getCurrentUserInfo(new Resource<User>() {
                @Override
                public void loading() {

                }

                @Override
                public void success(User user) {
                    // A null user or an empty mobile counts as a failed fetch. The stored
                    // logged-in user, keyed by UserSp.getCurrentUserSp(), is deleted so that the
                    // next launch also lands on login.
                    if (user == null || StringUtils.isEmpty(user.getMobile())) {
                        MoYingDatabase.getUserDao().deleteLoginedUser(UserSp.getCurrentUserSp());
                        RxTool.delayToDo(2000, new OnSimpleListener() {
                            @Override
                            public void doSomething() {
                                RxToast.info("获取用户失败");
                                startActivity(new Intent(App.getContext(), LoginActivity.class));
                                finish();
                            }
                        });
                    } else {
                        // The fetched user replaces the stored record before MainActivity opens.
                        MoYingDatabase.getUserDao().saveLoginedUser(user);
                        RxTool.delayToDo(2000, new OnSimpleListener() {
                            @Override
                            public void doSomething() {
                                startActivity(new Intent(App.getContext(), MainActivity.class));
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void error() {
                    // An error clears the stored logged-in user the same way as an invalid result
                    // and sends the user back to login.
                    MoYingDatabase.getUserDao().deleteLoginedUser(UserSp.getCurrentUserSp());
                    RxTool.delayToDo(2000, new OnSimpleListener() {
                        @Override
                        public void doSomething() {
                            RxToast.info("请重新登录");
                            startActivity(new Intent(App.getContext(), LoginActivity.class));
                            finish();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // A denial reruns init, which asks again for whatever is still missing, so the
                // splash does not move on until both permissions are granted. A denial that may not
                // be asked again ("never ask again") closes the splash instead of asking in a loop.
                // Other request codes are ignored.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            RxToast.info("请在系统设置中允许存储和电话权限");
                            finish();
                            return;
                        }
                        init();
                        return;
                    }
                }
                // Reached when no entry in grantResults is denied, which includes an empty
                // grantResults array because the loop then never runs.
                welcome();
                break;
            default:
        }
    }
}
