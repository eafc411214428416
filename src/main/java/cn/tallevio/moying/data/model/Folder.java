/*
 * Folder record persisted through LitePal: extending LitePalSupport gives it save and query
 * methods, and Serializable lets a whole record be put into an Intent or Bundle.
 */
package cn.tallevio.moying.data.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 文件夹（本地数据库保存）。fileType、folderType 取 TypeConst.FileType / FolderType 的 code
 */
public class Folder extends LitePalSupport implements Serializable {
    private String name; //文件夹名称
    private String path; //文件夹路径
    /**
     * Stored as a plain int rather than the enum, so a row holds whatever code was set; for
     * example 1 means a video folder, matching VIDEO_FILE.
     */
    private int fileType; //文件类型
    private int folderType; //文件夹类型：加密或解密

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }
}
