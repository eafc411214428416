/*
 * Gives typed access to the add-folder image and the folder list of the home_fragment_base_tab
 * layout, plus one bindable variable of type BaseTabFolderViewModel. The static inflate and bind
 * factories all resolve to ViewDataBinding with this layout id. The variants without a component
 * argument use DataBindingUtil's default component. After getting a binding, callers set the
 * variable with the abstract setViewModel and read it back with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.home.base.BaseTabFolderViewModel;

public abstract class HomeFragmentBaseTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseTabAddFolder;

  @NonNull
  public final RecyclerView rvBaseTabFolder;

  /**
   * Null until setViewModel runs; the subclass setter writes it directly.
   */
  @Bindable
  protected BaseTabFolderViewModel mViewModel;

  /**
   * The parameters come in the order ImageView then RecyclerView, so the subclass passes slot 2
   * before slot 1 to match.
   */
  protected HomeFragmentBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseTabAddFolder, RecyclerView rvBaseTabFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseTabAddFolder = ivBaseTabAddFolder;
    this.rvBaseTabFolder = rvBaseTabFolder;
  }

  public abstract void setViewModel(@Nullable BaseTabFolderViewModel viewModel);

  @Nullable
  public BaseTabFolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBaseTabBinding>inflateInternal(inflater, R.layout.home_fragment_base_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HomeFragmentBaseTabBinding>inflateInternal(inflater, R.layout.home_fragment_base_tab, null, false, component);
  }

  public static HomeFragmentBaseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBaseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a home_fragment_base_tab tree, or the lookup by layout id
    // cannot yield this type.
    return (HomeFragmentBaseTabBinding)bind(component, view, R.layout.home_fragment_base_tab);
  }
}
