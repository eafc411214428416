/*
 * Pairs a File with a selection flag for checkable list rows; checked starts false and file starts
 * null until set.
 */
package cn.tallevio.moying.data.model;

import java.io.File;

/**
 * 列表中可勾选的文件：文件本身和是否选中
 */
public class FileTmp {
    private File file;
    private boolean checked; //是否选中

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
