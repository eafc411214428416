/*
 * Declares typed view handles and a presenter variable for the friend info layout, and provides
 * static inflate and bind entry points. Those entry points pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. Callers inflate or bind first, then call setPresenter. The
 * subclass stores the presenter in mPresenter and schedules a rebind, and getPresenter only reads
 * that field back. The view fields are final and set once in the constructor, so they keep
 * pointing at the same views for the life of the binding.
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
 * Binding for chat_activity_friend_info: a friend's profile and its actions.
 */
public abstract class ChatActivityFriendInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatFriendInfoAvatar;

  @NonNull
  public final ImageView ivChatFriendInfoBack;

  @NonNull
  public final ImageView ivChatFriendInfoMenu;

  @NonNull
  public final RelativeLayout rlChatFriendInfoSetting;

  @NonNull
  public final TextView tvChatFriendInfoMobile;

  @NonNull
  public final TextView tvChatFriendInfoNickname;

  @NonNull
  public final TextView tvChatFriendInfoSend;

  /**
   * Null until setPresenter is called on the subclass, which is the only place shown that assigns
   * it.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Arguments are stored in the order given. Three ImageViews and three TextViews share types, so
   * passing two of them swapped would still compile but wire the wrong views.
   */
  protected ChatActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatFriendInfoAvatar, ImageView ivChatFriendInfoBack, ImageView ivChatFriendInfoMenu, RelativeLayout rlChatFriendInfoSetting, TextView tvChatFriendInfoMobile, TextView tvChatFriendInfoNickname, TextView tvChatFriendInfoSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatFriendInfoAvatar = ivChatFriendInfoAvatar;
    this.ivChatFriendInfoBack = ivChatFriendInfoBack;
    this.ivChatFriendInfoMenu = ivChatFriendInfoMenu;
    this.rlChatFriendInfoSetting = rlChatFriendInfoSetting;
    this.tvChatFriendInfoMobile = tvChatFriendInfoMobile;
    this.tvChatFriendInfoNickname = tvChatFriendInfoNickname;
    this.tvChatFriendInfoSend = tvChatFriendInfoSend;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static ChatActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that the library creates
    // for that layout, typed here as this class.
    return ViewDataBinding.<ChatActivityFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_friend_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ChatActivityFriendInfoBinding>inflateInternal(inflater, R.layout.chat_activity_friend_info, null, false, component);
  }

  public static ChatActivityFriendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from chat_activity_friend_info; the cast assumes the
    // binding returned for that layout is of this type.
    return (ChatActivityFriendInfoBinding)bind(component, view, R.layout.chat_activity_friend_info);
  }
}
