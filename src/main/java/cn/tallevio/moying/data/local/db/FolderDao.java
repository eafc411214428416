/*
 * Persists folder records in LitePal, each identified by its name together with a file-type code
 * and a folder-type code. The integer codes are turned into strings with + "" because LitePal's
 * where and deleteAll take string arguments.
 */
package cn.tallevio.moying.data.local.db;

import cn.tallevio.moying.data.model.Folder;

import java.util.List;

import org.litepal.LitePal;

public class FolderDao {
    /**
     * Always inserts without checking for an existing name/type triple; getFolderCountByName
     * reports how many rows already match.
     */
    public void saveFolder(String folderName, String folderPath, int fileType, int folderType) {
        Folder folder = new Folder();
        folder.setName(folderName);
        folder.setPath(folderPath);
        folder.setFileType(fileType);
        folder.setFolderType(folderType);
        folder.save();
    }

    /**
     * 通过名称、文件类型、文件夹类型来确定唯一一个文件夹
     */
    public Folder findFolder(String name, int fileType, int folderType) {
        return LitePal.where("name = ? and fileType = ? and folderType = ?",
                name, fileType + "", folderType + "").findFirst(Folder.class);
    }

    public List<Folder> findFolders(int fileType, int folderType) {
        return LitePal.where("fileType = ? and folderType = ?",
                fileType + "", folderType + "").find(Folder.class);
    }

    public int getFolderCountByName(String name, int fileType, int folderType) {
        return LitePal.where("name = ? and fileType = ? and folderType = ?",
                name, fileType + "", folderType + "").count(Folder.class);
    }

    public void deleteFolder(String name, int fileType, int folderType) {
        // Removes every row matching the triple, so any duplicates go together.
        LitePal.deleteAll(Folder.class, "name = ? and fileType = ? and folderType = ?", name, fileType + "", folderType + "");
    }
}
