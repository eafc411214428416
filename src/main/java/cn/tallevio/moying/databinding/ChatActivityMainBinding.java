/*
 * Holds typed handles for the chat main layout: the bottom navigation, the view pager and the
 * binding of the included title bar. It also declares title and presenter variables. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass stores the title and presenter and forwards both to the title bar
 * binding when it rebinds. getTitle and getPresenter only read back the stored fields, which are
 * null until set.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for chat_activity_main. The title and presenter are forwarded to the included title bar.
 */
public abstract class ChatActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationChat;

  /**
   * The included title bar's own binding; the subclass pushes the title and presenter into it.
   */
  @NonNull
  public final ChatIncludeMainActionBarBinding includeChatMainTitle;

  @NonNull
  public final ViewPager vpChat;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Stores the three handles in the order given by the subclass constructor.
   */
  protected ChatActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationChat, ChatIncludeMainActionBarBinding includeChatMainTitle, ViewPager vpChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationChat = bottomNavigationChat;
    this.includeChatMainTitle = includeChatMainTitle;
    // Registers the title bar binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.includeChatMainTitle);
    this.vpChat = vpChat;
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
  public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_activity_main by id and returns the binding the library creates for it.
    return ViewDataBinding.<ChatActivityMainBinding>inflateInternal(inflater, R.layout.chat_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ChatActivityMainBinding>inflateInternal(inflater, R.layout.chat_activity_main, null, false, component);
  }

  public static ChatActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_activity_main; the cast assumes the binding returned for that
    // layout is of this type.
    return (ChatActivityMainBinding)bind(component, view, R.layout.chat_activity_main);
  }
}
