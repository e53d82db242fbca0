/*
 * Abstract binding for the personal info screen, holding sixteen views. These are the title bar,
 * the photo row and its image, and for nickname, birthday, age, sex, height and weight a row
 * layout with its value text, plus a hobby row with no value field. The generated Impl passes the
 * views to the constructor in that order. Static inflate and bind methods create or attach a
 * binding for mine_activity_personal_info, and the component-free overloads fill in
 * DataBindingUtil's default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.Layout;

/**
 * Binding for the mine_activity_personal_info layout, the personal info screen: one row per profile field, each with its value text.
 */
public abstract class MineActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final RelativeLayout settingPhotoLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final TextView nicknameValue;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView sexValue;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final RelativeLayout weightLayout;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final RelativeLayout hobbyLayout;

  /**
   * Parameter order must match the Impl's slot order: slot 1 is titleBar and slot 16 is
   * hobbyLayout, with each row's layout followed by its value view.
   */
  public MineActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar, RelativeLayout settingPhotoLayout, ImageView photo, RelativeLayout nicknameLayout, TextView nicknameValue, RelativeLayout birthdayLayout, TextView birthdayValue, RelativeLayout ageLayout, TextView ageValue, RelativeLayout sexLayout, TextView sexValue, RelativeLayout heightLayout, TextView heightValue, RelativeLayout weightLayout, TextView weightValue, RelativeLayout hobbyLayout) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.settingPhotoLayout = settingPhotoLayout;
    this.photo = photo;
    this.nicknameLayout = nicknameLayout;
    this.nicknameValue = nicknameValue;
    this.birthdayLayout = birthdayLayout;
    this.birthdayValue = birthdayValue;
    this.ageLayout = ageLayout;
    this.ageValue = ageValue;
    this.sexLayout = sexLayout;
    this.sexValue = sexValue;
    this.heightLayout = heightLayout;
    this.heightValue = heightValue;
    this.weightLayout = weightLayout;
    this.weightValue = weightValue;
    this.hobbyLayout = hobbyLayout;
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot true adds the
    // inflated view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it with the
    // given component.
    return ViewDataBinding.<MineActivityPersonalInfoBinding>inflateInternal(inflater, Layout.mine_activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ parameters are not applied until the view is placed in a
    // container.
    return ViewDataBinding.<MineActivityPersonalInfoBinding>inflateInternal(inflater, Layout.mine_activity_personal_info, null, false, component);
  }

  public static MineActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the cast expects the view to come
    // from mine_activity_personal_info.
    return (MineActivityPersonalInfoBinding)bind(component, view, Layout.mine_activity_personal_info);
  }
}
