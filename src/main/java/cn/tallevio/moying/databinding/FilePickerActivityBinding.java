/*
 * Holds the file picker screen's views from the file_picker_activity layout: the finish and done
 * buttons, the title bar, the TabLayout and the ViewPager, each set once in the constructor.
 * Alongside them it keeps a bindable Presenter and title string, which the subclass's setPresenter
 * and setTitle store and then schedule a rebind; the getters return what was last stored. Callers
 * obtain an instance through inflate, which creates the layout, or through bind, which attaches to
 * an inflated view. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated forms, which pass the layout id to ViewDataBinding.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.file_picker_activity: the finish and done buttons, the title bar, the
 * tab layout and the pager, plus a bindable presenter and title.
 */
public abstract class FilePickerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilePickerFinish;

  @NonNull
  public final RelativeLayout rlFilePickerTitle;

  @NonNull
  public final TabLayout tlFilePickerFragment;

  @NonNull
  public final TextView tvFilePickerDone;

  @NonNull
  public final ViewPager vpFilePickerFragment;

  /**
   * Receives clicks from both the finish and the done buttons, which share one listener in the
   * subclass.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Shown by the subclass in the title bar's text view, which is not exposed as a field.
   */
  @Bindable
  protected String mTitle;

  /**
   * The argument order must match the subclass's slot casts: finish button, title bar, tabs, done
   * button, pager.
   */
  protected FilePickerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilePickerFinish, RelativeLayout rlFilePickerTitle, TabLayout tlFilePickerFragment,
      TextView tvFilePickerDone, ViewPager vpFilePickerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilePickerFinish = ivFilePickerFinish;
    this.rlFilePickerTitle = rlFilePickerTitle;
    this.tlFilePickerFragment = tlFilePickerFragment;
    this.tvFilePickerDone = tvFilePickerDone;
    this.vpFilePickerFragment = vpFilePickerFragment;
  }

  /**
   * Implementations accept null, which clears both button click handlers on the next pass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the title; the text view picks it up on the next executeBindings.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FilePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FilePickerActivityBinding>inflateInternal(inflater, R.layout.file_picker_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<FilePickerActivityBinding>inflateInternal(inflater, R.layout.file_picker_activity, null, false, component);
  }

  public static FilePickerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePickerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated file_picker_activity layout for the cast to hold.
    return (FilePickerActivityBinding)bind(component, view, R.layout.file_picker_activity);
  }
}
