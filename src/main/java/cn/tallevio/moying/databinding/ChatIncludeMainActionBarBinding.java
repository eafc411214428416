/*
 * Exposes the chat_include_main_action_bar layout's menu ImageView and two bindable values, the
 * title string and the Presenter. Subclasses store those values through the abstract setters, and
 * the getters read them back. The static inflate and bind methods come in pairs: the forms without
 * a component pass DataBindingUtil's default component to the deprecated forms. Those hand
 * chat_include_main_action_bar to ViewDataBinding to build or attach the binding.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

/**
 * Binding for chat_include_main_action_bar: the chat title bar with its title text and the "+" menu button.
 */
public abstract class ChatIncludeMainActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatMenu;

  @Bindable
  protected String mTitle;

  /**
   * Receives the menu button's clicks through the subclass's listener.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Only the menu button is a public field; the title text view stays private to the subclass.
   */
  protected ChatIncludeMainActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatMenu = ivChatMenu;
  }

  /**
   * Implementations store the title and schedule a rebind that pushes it into the title text view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the presenter; null clears the menu button's click handler on the next
   * pass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ChatIncludeMainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatIncludeMainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncludeMainActionBarBinding>inflateInternal(inflater, R.layout.chat_include_main_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ChatIncludeMainActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatIncludeMainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatIncludeMainActionBarBinding>inflateInternal(inflater, R.layout.chat_include_main_action_bar, null, false, component);
  }

  public static ChatIncludeMainActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIncludeMainActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chat_include_main_action_bar layout for this cast to hold.
    return (ChatIncludeMainActionBarBinding)bind(component, view, R.layout.chat_include_main_action_bar);
  }
}
