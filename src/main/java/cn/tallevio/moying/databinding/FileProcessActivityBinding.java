/*
 * Gives typed access to the file process screen. Two ImageViews and a RecyclerView are final
 * fields, and two nullable variables, a Presenter and a FileProcessViewModel, are reached through
 * abstract setters and plain getters. The subclass setters decide how assignments reach the views;
 * this class only stores the values for the getters. Every static inflate and bind overload
 * resolves R.layout.file_process_activity, and the forms without a component argument use the
 * default binding component.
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
import cn.tallevio.moying.feature.file_process.FileProcessViewModel;
import cn.tallevio.moying.helper.Presenter;

public abstract class FileProcessActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivFileProcessBack;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * Stays null until setPresenter runs; getPresenter returns the value unchanged.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected FileProcessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 2.
   */
  protected FileProcessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddFile, ImageView ivFileProcessBack, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFile = ivAddFile;
    this.ivFileProcessBack = ivFileProcessBack;
    this.rvFile = rvFile;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable FileProcessViewModel viewModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public FileProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileProcessActivityBinding>inflateInternal(inflater, R.layout.file_process_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FileProcessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no parent layout parameters are applied and the
    // caller attaches the root itself.
    return ViewDataBinding.<FileProcessActivityBinding>inflateInternal(inflater, R.layout.file_process_activity, null, false, component);
  }

  public static FileProcessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileProcessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a file_process_activity layout.
    return (FileProcessActivityBinding)bind(component, view, R.layout.file_process_activity);
  }
}
