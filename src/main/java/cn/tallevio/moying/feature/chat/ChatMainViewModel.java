/*
 * Empty ViewModel for the chat screen, with no fields or methods.
 */
package cn.tallevio.moying.feature.chat;

import androidx.lifecycle.ViewModel;

public class ChatMainViewModel extends ViewModel {
}
