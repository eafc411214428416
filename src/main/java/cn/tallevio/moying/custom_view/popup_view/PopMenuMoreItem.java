/*
 * One menu row: id is returned as the adapter's row id, resId is the icon drawable resource, and
 * text is the label.
 */
package cn.tallevio.moying.custom_view.popup_view;

/**
 * @Description: PopMenuMore 的一行：id 用来区分动作，图标和文字用来显示
 */
public class PopMenuMoreItem {
    public int id;
    public int resId;
    public String text;

    public PopMenuMoreItem(int id, int resId, String text) {
        this.id = id;
        this.resId = resId;
        this.text = text;
    }
}
