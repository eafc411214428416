/*
 * Abstract binding for the alias-and-notes screen: it exposes the two edit fields, the back icon
 * and the send text as final fields and stores the bound Presenter, while the Impl subclass does
 * the listener wiring. The static inflate and bind methods all route to ViewDataBinding, which
 * builds the concrete class for this layout.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

/**
 * Binding for chat_activity_change_friend_info: a friend's alias and notes.
 */
public abstract class ChatActivityChangeFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatChangeFriendInfoNickname;

  @NonNull
  public final EditText etChatChangeFriendInfoNotes;

  @NonNull
  public final ImageView ivChatChangeFriendInfoBack;

  @NonNull
  public final TextView tvChatChangeFriendInfoSend;

  /**
   * Set through setPresenter; null until one is bound.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive already found by the subclass; the local field count says how many observable
   * fields this binding watches.
   */
  protected ChatActivityChangeFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChatChangeFriendInfoNickname, EditText etChatChangeFriendInfoNotes, ImageView ivChatChangeFriendInfoBack, TextView tvChatChangeFriendInfoSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatChangeFriendInfoNickname = etChatChangeFriendInfoNickname;
    this.etChatChangeFriendInfoNotes = etChatChangeFriendInfoNotes;
    this.ivChatChangeFriendInfoBack = ivChatChangeFriendInfoBack;
    this.tvChatChangeFriendInfoSend = tvChatChangeFriendInfoSend;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ChatActivityChangeFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityChangeFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated layout to root, false uses root
    // only for layout params.
    return ViewDataBinding.<ChatActivityChangeFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_change_friend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityChangeFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityChangeFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ChatActivityChangeFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_change_friend_info, null, false, component);
  }

  public static ChatActivityChangeFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityChangeFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // chat_activity_change_friend_info.
    return (ChatActivityChangeFriendInfoBinding)bind(component, view, R.layout.chat_activity_change_friend_info);
  }
}
