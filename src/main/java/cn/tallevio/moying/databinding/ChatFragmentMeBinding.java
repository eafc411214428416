/*
 * Exposes the views of the chat_fragment_me layout as final fields: the avatar, the nickname and
 * mobile texts, and the new-friend row with its dot. It also holds a bindable Presenter that
 * subclasses store through setPresenter and getPresenter reads back. The short inflate and bind
 * forms fetch DataBindingUtil's default component and hand off to the deprecated forms, which pass
 * chat_fragment_me to ViewDataBinding. The views are set only in the constructor, while the
 * presenter can change at any time after.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for chat_fragment_me: the own profile and the new-friend row with its dot.
 */
public abstract class ChatFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final View chatMeDot;

  @NonNull
  public final ImageView ivChatMeAvatar;

  @NonNull
  public final RelativeLayout rlChatMeNewFriend;

  @NonNull
  public final TextView tvChatMeMobile;

  @NonNull
  public final TextView tvChatMeNickname;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The view arguments come from the subclass's slot array in this order: dot, avatar, new-friend
   * row, mobile, nickname.
   */
  protected ChatFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatMeDot, ImageView ivChatMeAvatar, RelativeLayout rlChatMeNewFriend, TextView tvChatMeMobile, TextView tvChatMeNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMeDot = chatMeDot;
    this.ivChatMeAvatar = ivChatMeAvatar;
    this.rlChatMeNewFriend = rlChatMeNewFriend;
    this.tvChatMeMobile = tvChatMeMobile;
    this.tvChatMeNickname = tvChatMeNickname;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted and clears the
   * row's click handler on the next pass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ChatFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMeBinding>inflateInternal(inflater, R.layout.chat_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMeBinding>inflateInternal(inflater, R.layout.chat_fragment_me, null, false, component);
  }

  public static ChatFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chat_fragment_me layout for this cast to hold.
    return (ChatFragmentMeBinding)bind(component, view, R.layout.chat_fragment_me);
  }
}
