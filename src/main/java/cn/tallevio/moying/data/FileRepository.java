/*
 * Keeps database rows and on-disk directories in step for encrypted and plain file folders.
 * deleteFolder removes a folder's row and its directory on the io scheduler and reports to a
 * Resource callback on the main thread. createDefaultFolder writes a default row and directory for
 * each pairing of image, video, music or document with encrypted or decrypted. The database is
 * reached through MoYingDatabase.getFolderDao and files through RxFileTool.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.Folder;

import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 加密文件的仓库
 */
public class FileRepository {

    /**
     * The single instance is created through the holder class on the first call.
     */
    public static FileRepository getInstance() {
        return InitRepository.fileRepository;
    }

    /**
     * 删除文件夹，包括文件夹和文件数据库和物理删除
     */
    public void deleteFolder(final Folder folder, Resource<Integer> callback) {
        // A null folder returns at once without calling loading, success or error.
        if (folder != null) {
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    String name = folder.getName();
                    String folderPath = folder.getPath();
                    int fileType = folder.getFileType();
                    int folderType = folder.getFolderType();

                    // The row is matched by name, file type and folder type, not by path. It is
                    // removed before the directory, so if deleting the files throws, the row is
                    // already gone and onError runs.
                    MoYingDatabase.getFolderDao().deleteFolder(name, fileType, folderType);
                    // The existence check lets a folder whose path is already gone still be
                    // removed from the database.
                    if (RxFileTool.isFileExists(folderPath)) {
                        RxFileTool.deleteDir(folderPath);
                    }
                    // Emits 1 as a done marker; onComplete is never signalled.
                    emitter.onNext(1);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            callback.loading();
                        }

                        @Override
                        public void onNext(Integer i) {
                            callback.success(i);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Exceptions thrown by the DAO or by the file deletion inside
                            // subscribe arrive here.
                            RxToast.error(e.getMessage());
                            callback.error();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * Runs synchronously on the caller's thread, database and file work included, so a main-thread
     * caller waits for all of it. Each of the six entries saves a row named 默认文件夹 with its path,
     * file type and folder type, then makes sure that directory exists.
     */
    public void createDefaultFolder() {
        // 保存加密图片的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultImageEncryptPath,
                TypeConst.FileType.IMAGE_FILE.getCode(),
                TypeConst.FolderType.ENCRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultImageEncryptPath);

        // 保存不加密图片的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultImageDecryptPath,
                TypeConst.FileType.IMAGE_FILE.getCode(),
                TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultImageDecryptPath);


        // 保存加密视频的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultVideoEncryptPath,
                TypeConst.FileType.VIDEO_FILE.getCode(),
                TypeConst.FolderType.ENCRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultVideoEncryptPath);

        // 保存不加密视频的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultVideoDecryptPath,
                TypeConst.FileType.VIDEO_FILE.getCode(),
                TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultVideoDecryptPath);


        // 保存加密音频的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultMusicEncryptPath,
                TypeConst.FileType.MUSIC_FILE.getCode(),
                TypeConst.FolderType.ENCRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultMusicEncryptPath);

        // 保存不加密音频的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultMusicDecryptPath,
                TypeConst.FileType.MUSIC_FILE.getCode(),
                TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultMusicDecryptPath);


        // 保存加密文档的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultDocumentEncryptPath,
                TypeConst.FileType.DOCUMENT_FILE.getCode(),
                TypeConst.FolderType.ENCRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultDocumentEncryptPath);

        // 保存不加密文档的默认文件夹
        MoYingDatabase.getFolderDao().saveFolder("默认文件夹",
                AppConst.defaultDocumentDecryptPath,
                TypeConst.FileType.DOCUMENT_FILE.getCode(),
                TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        RxFileTool.createOrExistsDir(AppConst.defaultDocumentDecryptPath);
    }

    /**
     * Holder class, loaded on the first getInstance call, which creates the one FileRepository.
     */
    private static class InitRepository {
        public static FileRepository fileRepository = new FileRepository();
    }
}
