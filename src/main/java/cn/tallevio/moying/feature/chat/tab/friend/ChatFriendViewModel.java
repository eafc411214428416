/*
 * Empty ViewModel for the friend tab; it holds no state or behaviour.
 */
package cn.tallevio.moying.feature.chat.tab.friend;

import androidx.lifecycle.ViewModel;

public class ChatFriendViewModel extends ViewModel {
}
