/*
 * Base activity that passes each instance to ActivityCollector.addActivity once created and to
 * removeActivity once destroyed, so every subclass is tracked without code of its own.
 */
package cn.tallevio.moying.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.tallevio.moying.util.ActivityCollector;

/**
 * Activity 基类：创建时登记到 ActivityCollector，销毁时移除
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
