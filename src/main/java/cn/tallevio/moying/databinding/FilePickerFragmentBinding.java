/*
 * Gives typed access to the file picker layout. The RecyclerView with id rv_file_picker_files is
 * held as a final field, and a nullable FilePickerViewModel slot is reached through an abstract
 * setter and a plain getter. Every static inflate and bind method funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.file_picker_fragment, so callers get the
 * concrete binding for that layout without naming it. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.file_picker.FilePickerViewModel;

public abstract class FilePickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilePickerFiles;

  /**
   * The subclass's setViewModel writes this field. getViewModel returns whatever was last stored,
   * which is null before any call.
   */
  @Bindable
  protected FilePickerViewModel mViewModel;

  protected FilePickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilePickerFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilePickerFiles = rvFilePickerFiles;
  }

  public abstract void setViewModel(@Nullable FilePickerViewModel viewModel);

  @Nullable
  public FilePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilePickerFragmentBinding>inflateInternal(inflater, R.layout.file_picker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FilePickerFragmentBinding>inflateInternal(inflater, R.layout.file_picker_fragment, null, false, component);
  }

  public static FilePickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a file_picker_fragment layout.
    return (FilePickerFragmentBinding)bind(component, view, R.layout.file_picker_fragment);
  }
}
