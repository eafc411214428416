/*
 * Declares typed handles for the chat layout: back, menu and more buttons, the message input, the
 * message list and the send text, plus title and presenter variables. Static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * stores title and presenter, shows the title, and routes clicks on four of these views to the
 * presenter. getTitle and getPresenter return the stored values, which are null until their
 * setters run.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

/**
 * Binding for chat_activity_with_friend: the title bar, the message list and the input bar.
 */
public abstract class ChatActivityWithFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChatWithFriendMore;

  @NonNull
  public final EditText etChatWithFriendMessage;

  @NonNull
  public final ImageView ivChatWithFriendBack;

  @NonNull
  public final ImageView ivChatWithFriendMenu;

  @NonNull
  public final RecyclerView rvChatWithFriendMessage;

  @NonNull
  public final TextView tvChatWithFriendSend;

  /**
   * Shown in a title view that is held privately by the subclass and has no field here.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives the clicks of the back, menu, more and send views once bound.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Three ImageViews share a type, so swapping two of them still compiles but wires the wrong
   * views; the subclass casts must follow this order.
   */
  protected ChatActivityWithFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChatWithFriendMore, EditText etChatWithFriendMessage, ImageView ivChatWithFriendBack, ImageView ivChatWithFriendMenu, RecyclerView rvChatWithFriendMessage, TextView tvChatWithFriendSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatWithFriendMore = btnChatWithFriendMore;
    this.etChatWithFriendMessage = etChatWithFriendMessage;
    this.ivChatWithFriendBack = ivChatWithFriendBack;
    this.ivChatWithFriendMenu = ivChatWithFriendMenu;
    this.rvChatWithFriendMessage = rvChatWithFriendMessage;
    this.tvChatWithFriendSend = tvChatWithFriendSend;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ChatActivityWithFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityWithFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_activity_with_friend by id and returns the binding the library creates for it.
    return ViewDataBinding.<ChatActivityWithFriendBinding>inflateInternal(inflater, R.layout.chat_activity_with_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityWithFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityWithFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ChatActivityWithFriendBinding>inflateInternal(inflater, R.layout.chat_activity_with_friend, null, false, component);
  }

  public static ChatActivityWithFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityWithFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_activity_with_friend for this cast to hold.
    return (ChatActivityWithFriendBinding)bind(component, view, R.layout.chat_activity_with_friend);
  }
}
