/*
 * Gives typed access to the game list screen. The title text, the finish icon, the title container
 * and three game rows are final fields, and one nullable Presenter variable is reached through an
 * abstract setter and a plain getter. All of its static inflate and bind overloads resolve
 * R.layout.game_activity_list, and the shorter forms use the default binding component.
 * RxTextAutoZoom comes from the rxui library and is held here only as a view reference.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

import com.vondear.rxui.view.RxTextAutoZoom;

public abstract class GameActivityListBinding extends ViewDataBinding {
  @NonNull
  public final RxTextAutoZoom afetTvTitle;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llIncludeTitle;

  @NonNull
  public final RelativeLayout rlGame1;

  @NonNull
  public final RelativeLayout rlGame2;

  @NonNull
  public final RelativeLayout rlGame3;

  /**
   * Stays null until setPresenter runs; getPresenter returns the last value stored.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views are passed in the order declared here. The subclass picks each one out of its mapped
   * views array by index.
   */
  protected GameActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RxTextAutoZoom afetTvTitle, ImageView ivFinish, LinearLayout llIncludeTitle,
      RelativeLayout rlGame1, RelativeLayout rlGame2, RelativeLayout rlGame3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afetTvTitle = afetTvTitle;
    this.ivFinish = ivFinish;
    this.llIncludeTitle = llIncludeTitle;
    this.rlGame1 = rlGame1;
    this.rlGame2 = rlGame2;
    this.rlGame3 = rlGame3;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static GameActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityListBinding>inflateInternal(inflater, R.layout.game_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<GameActivityListBinding>inflateInternal(inflater, R.layout.game_activity_list, null, false, component);
  }

  public static GameActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a game_activity_list layout.
    return (GameActivityListBinding)bind(component, view, R.layout.game_activity_list);
  }
}
