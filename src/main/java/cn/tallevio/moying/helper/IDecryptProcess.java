/*
 * Callback through which decryption reports its progress as a float.
 */
package cn.tallevio.moying.helper;

/**
 * 解密进度回调，进度从 0 到 1
 */
public interface IDecryptProcess {
    void decryptProcess(float process);
}
