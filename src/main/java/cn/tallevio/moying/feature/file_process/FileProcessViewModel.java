/*
 * Holds the state of a folder's file page as LiveData. The title comes from the constructor, and
 * isEncryptFolder is false only for the decrypt-folder code and true for any other folder type.
 */
package cn.tallevio.moying.feature.file_process;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.constant.TypeConst;

/**
 * 利用 LiveData 来更新状态
 * ViewModel 层 控制页面可变以及事件响应逻辑
 */
public class FileProcessViewModel extends ViewModel {
    // 利用 LiveData 修改文本和控件样式
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEncryptFolder=new MutableLiveData<>();

    public FileProcessViewModel(String title,int fileType,int folderType) {
        this.title.setValue(title);
        // 根据文件夹类型 设置相应的页面控件 是否可见
        if (folderType== TypeConst.FolderType.DECRYPT_FOLDER.getCode()){
            isEncryptFolder.setValue(false);
        }else {
            isEncryptFolder.setValue(true);
        }
    }

}
