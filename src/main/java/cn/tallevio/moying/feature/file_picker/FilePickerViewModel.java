/*
 * Empty ViewModel that FilePickerFragment creates directly and sets on its binding.
 */
package cn.tallevio.moying.feature.file_picker;

import androidx.lifecycle.ViewModel;

public class FilePickerViewModel extends ViewModel {

}
