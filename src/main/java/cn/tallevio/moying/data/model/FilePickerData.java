/*
 * A Serializable holder for one file-picker tab's settings: its title, the folder paths it covers
 * and the file suffixes it accepts.
 */
package cn.tallevio.moying.data.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class FilePickerData implements Serializable {
    /**
     * tab页标题
     */
    private String pickerTitle;

    /**
     * tab路径
     */
    private String[] pickerFolderPath;

    /**
     * tab后缀名
     */
    private ArrayList<String> pickerFileSuffix;

    public String getPickerTitle() {
        return pickerTitle;
    }

    public void setPickerTitle(String pickerTitle) {
        this.pickerTitle = pickerTitle;
    }

    public String[] getPickerFolderPath() {
        return pickerFolderPath;
    }

    public void setPickerFolderPath(String[] pickerFolderPath) {
        this.pickerFolderPath = pickerFolderPath;
    }

    public ArrayList<String> getPickerFileSuffix() {
        return pickerFileSuffix;
    }

    public void setPickerFileSuffix(ArrayList<String> pickerFileSuffix) {
        this.pickerFileSuffix = pickerFileSuffix;
    }

    @NonNull
    @Override
    public String toString() {
        // pickerFileSuffix must be set before this is called, because toString is invoked on it
        // directly. A null folder array is printed as "null" by Arrays.toString.
        return "tab名称：" + pickerTitle + " tab路径" + Arrays.toString(pickerFolderPath) + " tab后缀名" + pickerFileSuffix.toString();
    }
}
