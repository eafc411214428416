// Stand-in for RxTool's RxFileTool: the file operations the app uses, over java.io.File.
package com.vondear.rxtool;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class RxFileTool {

    private RxFileTool() {
    }

    /** The external storage root, ending with a separator. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static File getFileByPath(String filePath) {
        return filePath == null ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /** True when the directory exists afterwards. */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /** Deletes the directory and everything in it; true when it is gone. */
    public static boolean deleteDir(String dirPath) {
        return deleteRecursively(getFileByPath(dirPath));
    }

    private static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Deletes a single file; true when it is gone. */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static boolean deleteFile(String filePath) {
        return deleteFile(getFileByPath(filePath));
    }

    /** Copies the file (or directory tree) at srcPath to the path destPath, creating parents. */
    public static boolean copy(String srcPath, String destPath) {
        File src = getFileByPath(srcPath);
        File dest = getFileByPath(destPath);
        if (src == null || dest == null || !src.exists()) {
            return false;
        }
        try {
            if (src.getCanonicalPath().equals(dest.getCanonicalPath())) {
                return false;
            }
            return copyTree(src, dest);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copyTree(File src, File dest) throws IOException {
        if (src.isDirectory()) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                return false;
            }
            File[] children = src.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!copyTree(child, new File(dest, child.getName()))) {
                        return false;
                    }
                }
            }
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return true;
    }

    /**
     * Renames the file at filePath. newName is either a plain name (kept in the same directory) or
     * a full path, as the app's callers pass. False when the target already exists.
     */
    public static boolean renameFile(String filePath, String newName) {
        File src = getFileByPath(filePath);
        if (src == null || !src.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        // A newName containing a separator is taken here as a full target path, whereas RxTool's
        // renameFile always places newName inside the source file's own directory.
        File dest = newName.contains(File.separator) ? new File(newName) : new File(src.getParentFile(), newName);
        if (dest.getAbsolutePath().equals(src.getAbsolutePath())) {
            return true;
        }
        return !dest.exists() && src.renameTo(dest);
    }

    /** The last segment of the path. */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return null;
        }
        int index = filePath.lastIndexOf(File.separator);
        return index == -1 ? filePath : filePath.substring(index + 1);
    }

    /** The entries directly inside the directory, or null when it is not a directory. */
    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(dirPath, false);
    }

    public static List<File> listFilesInDir(String dirPath, boolean isRecursive) {
        return listFilesInDirWithFilter(dirPath, null, isRecursive);
    }

    /** The entries the filter accepts (all when it is null), or null when dirPath is not a directory. */
    public static List<File> listFilesInDirWithFilter(String dirPath, FilenameFilter filter, boolean isRecursive) {
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return null;
        }
        List<File> list = new ArrayList<>();
        collect(dir, filter, isRecursive, list);
        return list;
    }

    private static void collect(File dir, FilenameFilter filter, boolean isRecursive, List<File> list) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (filter == null || filter.accept(child.getParentFile(), child.getName())) {
                list.add(child);
            }
            if (isRecursive && child.isDirectory()) {
                collect(child, filter, true, list);
            }
        }
    }
}
