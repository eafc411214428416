/*
 * Callback through which encryption reports its progress as a float.
 */
package cn.tallevio.moying.helper;

/**
 * 加密进度回调，进度从 0 到 1
 */
public interface IEncryptProcess {
    void encryptProcess(float process);
}
