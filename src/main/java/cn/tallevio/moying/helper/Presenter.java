/*
 * One click method for every clickable view; implementations tell the views apart by the View
 * argument.
 */
package cn.tallevio.moying.helper;

import android.view.View;

/**
 * 界面点击事件，布局中 presenter 变量的类型
 */
public interface Presenter {
    void onClick(View view);
}
