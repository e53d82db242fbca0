/*
 * Abstract binding for the licence screen, holding the title bar and licence text views that the
 * generated Impl class passes to the constructor. Its static inflate and bind methods create or
 * attach a binding for that layout. The overloads without a component delegate to the ones with
 * one, using DataBindingUtil's default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.Layout;

/**
 * Binding for the mine_activity_open_source_license layout, the open-source licences screen: the title bar and the licence text.
 */
public abstract class MineActivityOpenSourceLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView licenseContent;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the Impl passes 0.
   */
  public MineActivityOpenSourceLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar, TextView licenseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.licenseContent = licenseContent;
  }

  @NonNull
  public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it with
    // the given component.
    return ViewDataBinding.<MineActivityOpenSourceLicenseBinding>inflateInternal(inflater, Layout.mine_activity_open_source_license, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and a false attach flag, the root's layout parameters aren't resolved
    // against any container until the caller adds the view.
    return ViewDataBinding.<MineActivityOpenSourceLicenseBinding>inflateInternal(inflater, Layout.mine_activity_open_source_license, null, false, component);
  }

  public static MineActivityOpenSourceLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityOpenSourceLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the result is cast to this type,
    // so the view should come from mine_activity_open_source_license.
    return (MineActivityOpenSourceLicenseBinding)bind(component, view, Layout.mine_activity_open_source_license);
  }
}
