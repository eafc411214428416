/*
 * Empty ViewModel that adds no fields or methods of its own.
 */
package cn.tallevio.moying.feature.chat.tab.me;

import androidx.lifecycle.ViewModel;

public class ChatMeViewModel extends ViewModel {

}
