/*
 * Empty ViewModel obtained by BaseFolderFragment; it declares no state or methods.
 */
package cn.tallevio.moying.feature.home.base;

import androidx.lifecycle.ViewModel;

public class BaseFolderViewModel extends ViewModel {
}
