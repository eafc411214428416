/*
 * Repository callback: loading when a request starts, then success with data or error.
 */
package cn.tallevio.moying.data;

/**
 * @Description: 通过Resource来传递具体的数据
 */
public interface Resource<T> {
    void loading();

    void success(T t);

    void error();
}
