/*
 * Holds the two views of the chat_fragment_friend layout, the friend RecyclerView and the
 * WaveSideBarView, as final fields set once in the constructor. It also offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding's inflateInternal
 * or bind.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;

import com.vondear.rxui.view.wavesidebar.WaveSideBarView;

/**
 * Binding for chat_fragment_friend: the friend list and the letter side bar.
 */
public abstract class ChatFragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatFriend;

  @NonNull
  public final WaveSideBarView sideViewChatFriend;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the friends-tab binding
   * passes 0.
   */
  protected ChatFragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatFriend, WaveSideBarView sideViewChatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatFriend = rvChatFriend;
    this.sideViewChatFriend = sideViewChatFriend;
  }

  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to chat_fragment_friend. When attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<ChatFragmentFriendBinding>inflateInternal(inflater, R.layout.chat_fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one; the caller must add it to a view tree.
    return ViewDataBinding.<ChatFragmentFriendBinding>inflateInternal(inflater, R.layout.chat_fragment_friend, null, false, component);
  }

  public static ChatFragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chat_fragment_friend layout for this cast to hold.
    return (ChatFragmentFriendBinding)bind(component, view, R.layout.chat_fragment_friend);
  }
}
