/*
 * Exposes the back button, the new friend list and the add text of the new friend layout as final
 * fields; there are no bindable variables. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass and fills these fields once.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;

/**
 * Binding for chat_activity_new_friend. It has no variables; the activity sets its own listeners.
 */
public abstract class ChatActivityNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatNewFriendBack;

  @NonNull
  public final RecyclerView rvChatNewFriend;

  @NonNull
  public final TextView tvChatNewFriendAdd;

  /**
   * The argument order is back, list, add. This differs from the slot order in the subclass (1, 3,
   * 2), so the casts there must match this order, not the slot numbers.
   */
  protected ChatActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatNewFriendBack, RecyclerView rvChatNewFriend, TextView tvChatNewFriendAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatNewFriendBack = ivChatNewFriendBack;
    this.rvChatNewFriend = rvChatNewFriend;
    this.tvChatNewFriendAdd = tvChatNewFriendAdd;
  }

  @NonNull
  public static ChatActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_activity_new_friend by id and returns the binding the library creates for it.
    return ViewDataBinding.<ChatActivityNewFriendBinding>inflateInternal(inflater, R.layout.chat_activity_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ChatActivityNewFriendBinding>inflateInternal(inflater, R.layout.chat_activity_new_friend, null, false, component);
  }

  public static ChatActivityNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_activity_new_friend for this cast to hold.
    return (ChatActivityNewFriendBinding)bind(component, view, R.layout.chat_activity_new_friend);
  }
}
