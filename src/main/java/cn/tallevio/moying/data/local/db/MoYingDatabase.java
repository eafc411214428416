/*
 * Hands out one lazily created instance of each DAO, built on first request and reused afterwards,
 * so all callers share the same objects.
 */
package cn.tallevio.moying.data.local.db;

public class MoYingDatabase {

    private static UserDao mUserDao;

    private static  FolderDao mFolderDao;

    private static ChatDao mChatDao;

    public static UserDao getUserDao() {
        if (mUserDao == null) {
            mUserDao = new UserDao();
        }
        return mUserDao;
    }

    public static FolderDao getFolderDao() {
        if (mFolderDao == null) {
            mFolderDao = new FolderDao();
        }
        return mFolderDao;
    }

    public static ChatDao getChatDao() {
        if (mChatDao == null) {
            mChatDao = new ChatDao();
        }
        return mChatDao;
    }
}
