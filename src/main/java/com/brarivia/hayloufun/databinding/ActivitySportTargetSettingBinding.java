/*
 * Gives typed access to the sliding tab strip, title bar and view pager of the sport target
 * settings layout. Its static factories either wrap an inflated view through the base class's bind
 * or inflate the layout through inflateInternal, and each passes
 * ResourceIds.activity_sport_target_setting. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the three views and passes them to the
 * constructor.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources.ResourceIds;

public abstract class ActivitySportTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three references are set once and stay final. _localFieldCount is passed straight to the
   * base class.
   */
  public ActivitySportTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, TitleBarLayout titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivitySportTargetSettingBinding bindSportTargetSettingView(@NonNull View view,
      @Nullable Object component) {
    // This succeeds only for a view inflated from this layout, because the layout id selects which
    // binding the library creates.
    return (ActivitySportTargetSettingBinding)bind(component, view, ResourceIds.activity_sport_target_setting);
  }

  public static ActivitySportTargetSettingBinding bind(@NonNull View root) {
    return bindSportTargetSettingView(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, the layout's top-level params are not resolved against a parent. When
    // attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySportTargetSettingBinding)inflateInternal(inflater, ResourceIds.activity_sport_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached until the caller adds binding.getRoot()
    // to a hierarchy.
    return (ActivitySportTargetSettingBinding)inflateInternal(inflater, ResourceIds.activity_sport_target_setting, null, false, component);
  }
}
