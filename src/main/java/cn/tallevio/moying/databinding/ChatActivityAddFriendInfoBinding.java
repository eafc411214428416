/*
 * Typed view holder for the chat_activity_add_friend_info layout: it keeps the layout's eight
 * views as final fields and holds one bindable variable, a Presenter. Callers obtain an instance
 * through the static inflate or bind helpers, which all reach the data binding library with the
 * chosen component, and then call setPresenter. The concrete subclass implements that setter and
 * attaches the presenter as click handler during its rebind, while getPresenter simply reads back
 * the stored field.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class ChatActivityAddFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatAddFriendNotes;

  @NonNull
  public final ImageView ivChatFriendInfoBack;

  @NonNull
  public final ImageView ivChatMeAvatar;

  @NonNull
  public final RelativeLayout rlChatFriendInfoInfo;

  @NonNull
  public final RelativeLayout rlChatFriendInfoSetting;

  @NonNull
  public final TextView tvChatAddFriendInfoAction;

  @NonNull
  public final TextView tvChatAddFriendInfoMobile;

  @NonNull
  public final TextView tvChatAddFriendInfoNickname;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Each view comes in already resolved, in the order the subclass takes them out of its bindings
   * array; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ChatActivityAddFriendInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etChatAddFriendNotes, ImageView ivChatFriendInfoBack,
      ImageView ivChatMeAvatar, RelativeLayout rlChatFriendInfoInfo,
      RelativeLayout rlChatFriendInfoSetting, TextView tvChatAddFriendInfoAction,
      TextView tvChatAddFriendInfoMobile, TextView tvChatAddFriendInfoNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatAddFriendNotes = etChatAddFriendNotes;
    this.ivChatFriendInfoBack = ivChatFriendInfoBack;
    this.ivChatMeAvatar = ivChatMeAvatar;
    this.rlChatFriendInfoInfo = rlChatFriendInfoInfo;
    this.rlChatFriendInfoSetting = rlChatFriendInfoSetting;
    this.tvChatAddFriendInfoAction = tvChatAddFriendInfoAction;
    this.tvChatAddFriendInfoMobile = tvChatAddFriendInfoMobile;
    this.tvChatAddFriendInfoNickname = tvChatAddFriendInfoNickname;
  }

  /**
   * The implementation stores the value in mPresenter, flags it dirty and requests a rebind;
   * passing null removes the click handlers on the next pass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns whatever was last set, or null before setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static ChatActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityAddFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_add_friend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAddFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the root comes back
    // unattached.
    return ViewDataBinding.<ChatActivityAddFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_add_friend_info, null, false, component);
  }

  public static ChatActivityAddFriendInfoBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityAddFriendInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatActivityAddFriendInfoBinding)bind(component, view, R.layout.chat_activity_add_friend_info);
  }
}
