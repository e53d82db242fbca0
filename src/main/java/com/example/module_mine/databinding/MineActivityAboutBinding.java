/*
 * Holds one final, non-null reference per named view of the Layout.mine_activity_about hierarchy,
 * plus static factories that produce instances. Each bind and inflate overload ends in one of two
 * ViewDataBinding helpers, bind or inflateInternal, always with that layout id, and casts the
 * result back to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so the component-taking
 * overloads do all the work.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView appLogo;

  @NonNull
  public final RelativeLayout openSourceLicenseLayout;

  @NonNull
  public final RelativeLayout privacyAgreementLayout;

  @NonNull
  public final RelativeLayout sportTipsLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appVersionText;

  /**
   * The subclass takes each view from its mapped bindings array and passes it here. The parameter
   * order must therefore match the casts in MineActivityAboutBindingImpl; reordering either side
   * would put the wrong view into a field or make a cast fail.
   */
  public MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView appLogo, RelativeLayout openSourceLicenseLayout,
      RelativeLayout privacyAgreementLayout, RelativeLayout sportTipsLayout,
      RelativeLayout userAgreementLayout, TitleBarLayout titleBar, TextView appNameText,
      TextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.openSourceLicenseLayout = openSourceLicenseLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.sportTipsLayout = sportTipsLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.titleBar = titleBar;
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
  }

  /**
   * Attaches to a root view that is already inflated instead of creating one. The cast assumes the
   * binding found for Layout.mine_activity_about is this type.
   */
  @Deprecated
  public static MineActivityAboutBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (MineActivityAboutBinding)bind(bindingComponent, root, Layout.mine_activity_about);
  }

  /**
   * Uses the default component, which stays null until one is installed on DataBindingUtil.
   */
  public static MineActivityAboutBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. With a null root there is no
   * parent, so nothing is attached.
   */
  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineActivityAboutBinding)inflateInternal(inflater, Layout.mine_activity_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached and the
    // caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MineActivityAboutBinding)inflateInternal(inflater, Layout.mine_activity_about, null, false, bindingComponent);
  }
}
