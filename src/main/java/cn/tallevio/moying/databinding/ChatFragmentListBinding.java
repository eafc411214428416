/*
 * Wraps the chat_fragment_list layout, whose one exposed view is the conversation RecyclerView
 * held in a final field. The inflate and bind overloads that take no component look up
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which pass
 * chat_fragment_list to ViewDataBinding to build or attach the binding.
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

/**
 * Binding for chat_fragment_list: the conversation list.
 */
public abstract class ChatFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatList;

  /**
   * The RecyclerView arrives already found in the inflated tree; this class never looks it up
   * itself.
   */
  protected ChatFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatList = rvChatList;
  }

  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentListBinding>inflateInternal(inflater, R.layout.chat_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ChatFragmentListBinding>inflateInternal(inflater, R.layout.chat_fragment_list, null, false, component);
  }

  public static ChatFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chat_fragment_list layout for this cast to hold.
    return (ChatFragmentListBinding)bind(component, view, R.layout.chat_fragment_list);
  }
}
