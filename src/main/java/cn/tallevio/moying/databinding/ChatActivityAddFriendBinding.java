/*
 * Typed view holder for the chat_activity_add_friend layout: it keeps the search field and two
 * icons as final fields, and every static inflate and bind helper ends in the data binding
 * library's inflateInternal or bind using the chosen component. The layout declares no variables,
 * so instances only cache view references; a concrete subclass resolves the views and passes them
 * to the constructor. Callers normally use the short overloads, which fill in DataBindingUtil's
 * default component for them.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

public abstract class ChatActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatAddFriendSearch;

  @NonNull
  public final ImageView ivChatFriendInfoBack;

  @NonNull
  public final ImageView ivChatSearchIcon;

  /**
   * Views arrive already resolved by the subclass, so each field is assigned once here and never
   * looked up again.
   */
  protected ChatActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChatAddFriendSearch, ImageView ivChatFriendInfoBack, ImageView ivChatSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatAddFriendSearch = etChatAddFriendSearch;
    this.ivChatFriendInfoBack = ivChatFriendInfoBack;
    this.ivChatSearchIcon = ivChatSearchIcon;
  }

  @NonNull
  public static ChatActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated
    // layout is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityAddFriendBinding>inflateInternal(inflater, R.layout.chat_activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller adds it to
    // the screen itself.
    return ViewDataBinding.<ChatActivityAddFriendBinding>inflateInternal(inflater, R.layout.chat_activity_add_friend, null, false, component);
  }

  public static ChatActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy was inflated from chat_activity_add_friend; bind looks
    // the binding up for that layout id.
    return (ChatActivityAddFriendBinding)bind(component, view, R.layout.chat_activity_add_friend);
  }
}
