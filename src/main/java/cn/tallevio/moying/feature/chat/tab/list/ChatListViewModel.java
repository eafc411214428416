/*
 * Empty ViewModel for the conversation list tab; it holds no state.
 */
package cn.tallevio.moying.feature.chat.tab.list;

import androidx.lifecycle.ViewModel;

public class ChatListViewModel extends ViewModel {
}
