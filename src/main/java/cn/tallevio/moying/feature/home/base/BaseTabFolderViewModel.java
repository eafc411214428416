/*
 * Empty ViewModel obtained by BaseTabFolderFragment in onActivityCreated; it declares no state.
 */
package cn.tallevio.moying.feature.home.base;

import androidx.lifecycle.ViewModel;

public class BaseTabFolderViewModel extends ViewModel {
}
