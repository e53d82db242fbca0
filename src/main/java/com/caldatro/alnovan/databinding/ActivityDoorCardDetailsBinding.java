/*
 * Gives typed access to the door card details layout. Eight views are held in final fields: a
 * delete Button, a card type ImageView, a LinearLayout, two RelativeLayouts, two TextViews and a
 * plain View. Static bind and inflate overloads without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with LayoutIds.activity_door_card_details and cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityDoorCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final LinearLayout llytCustomCard;

  @NonNull
  public final RelativeLayout rlytCommonProblem;

  @NonNull
  public final RelativeLayout rlytEnableCard;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the subclass fills it
   * from slot 7.
   */
  @NonNull
  public final View vLine3;

  public ActivityDoorCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, ImageView ivCardType, LinearLayout llytCustomCard,
      RelativeLayout rlytCommonProblem, RelativeLayout rlytEnableCard, TextView tvEnabled,
      TextView tvRemark, View vLine3) {
    // The parent is constructed first with the local field count, which the subclass gives as 0,
    // and then all eight view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivCardType = ivCardType;
    this.llytCustomCard = llytCustomCard;
    this.rlytCommonProblem = rlytCommonProblem;
    this.rlytEnableCard = rlytEnableCard;
    this.tvEnabled = tvEnabled;
    this.tvRemark = tvRemark;
    this.vLine3 = vLine3;
  }

  @Deprecated
  public static ActivityDoorCardDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_door_card_details.
    return (ActivityDoorCardDetailsBinding)bind(component, view, LayoutIds.activity_door_card_details);
  }

  public static ActivityDoorCardDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the root is not
    // added to it.
    return (ActivityDoorCardDetailsBinding)inflateInternal(inflater, LayoutIds.activity_door_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root that the caller must place
    // into a hierarchy.
    return (ActivityDoorCardDetailsBinding)inflateInternal(inflater, LayoutIds.activity_door_card_details, null, false, component);
  }
}
