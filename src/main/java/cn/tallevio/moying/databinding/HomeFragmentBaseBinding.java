/*
 * Gives typed access to the toolbar, tab strip and view pager of the home_fragment_base layout,
 * plus one bindable variable of type BaseFolderFragment. Callers get an instance through the
 * static inflate or bind factories, which all end in ViewDataBinding with this layout's id. They
 * then supply the variable through setViewModel, which the concrete subclass implements.
 * getViewModel returns whatever was last set, or null before that.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.home.base.BaseFolderFragment;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbHome;

  @NonNull
  public final TabLayout tlBaseFragment;

  @NonNull
  public final ViewPager vpBaseFragment;

  /**
   * Protected so that the subclass setter can write it directly. It stays null until setViewModel
   * is called.
   */
  @Bindable
  protected BaseFolderFragment mViewModel;

  protected HomeFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbHome, TabLayout tlBaseFragment, ViewPager vpBaseFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbHome = tbHome;
    this.tlBaseFragment = tlBaseFragment;
    this.vpBaseFragment = vpBaseFragment;
  }

  /**
   * Abstract because storing the value, and any rebind scheduling, belong to the concrete class.
   */
  public abstract void setViewModel(@Nullable BaseFolderFragment viewModel);

  @Nullable
  public BaseFolderFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to root.
    return ViewDataBinding.<HomeFragmentBaseBinding>inflateInternal(inflater, R.layout.home_fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout_ attributes on the root element have no container to
    // resolve against, and the caller must attach the view.
    return ViewDataBinding.<HomeFragmentBaseBinding>inflateInternal(inflater, R.layout.home_fragment_base, null, false, component);
  }

  public static HomeFragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_fragment_base tree for the lookup by layout id to return
    // this type.
    return (HomeFragmentBaseBinding)bind(component, view, R.layout.home_fragment_base);
  }
}
