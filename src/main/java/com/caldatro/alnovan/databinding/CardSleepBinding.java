/*
 * Declares the six typed views of the card_sleep layout, a progress circle, an image and the
 * duration texts, along with the static entry points that create them. The inflate overloads go
 * through ViewDataBinding.inflateInternal with the card_sleep layout id, and bind wraps a view
 * already inflated from that layout. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CircleProgressView;
import com.caldatro.alnovan.view.MyTextView;

import app.resources2.LayoutIds;

public abstract class CardSleepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final MyTextView tvDurHour;

  @NonNull
  public final TextView tvDurHourUnit;

  @NonNull
  public final MyTextView tvDurMin;

  /**
   * Only stores the six views; _localFieldCount goes straight to the superclass.
   */
  public CardSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CircleProgressView circleProgress, ImageView ivSleep,
      MyTextView tvDurHour, TextView tvDurHourUnit, MyTextView tvDurMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.circleProgress = circleProgress;
    this.ivSleep = ivSleep;
    this.tvDurHour = tvDurHour;
    this.tvDurHourUnit = tvDurHourUnit;
    this.tvDurMin = tvDurMin;
  }

  /**
   * With attachToRoot true, the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CardSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSleepBinding>inflateInternal(inflater, LayoutIds.card_sleep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and nothing is attached.
   */
  @NonNull
  public static CardSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSleepBinding>inflateInternal(inflater, LayoutIds.card_sleep, null, false, component);
  }

  /**
   * Use this for a view already inflated from card_sleep; the two-argument form casts the result
   * to this type.
   */
  public static CardSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSleepBinding)bind(component, view, LayoutIds.card_sleep);
  }
}
