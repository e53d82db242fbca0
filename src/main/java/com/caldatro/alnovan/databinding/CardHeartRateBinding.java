/*
 * Declares the typed view references for the card_heart_rate layout and the static entry points
 * that create them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component argument supply DataBindingUtil's default component to the deprecated ones.
 * The five final fields are set once in the constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.MyTextView;

import app.resources2.LayoutIds;

public abstract class CardHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivHeartRateGraph;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final MyTextView tvRecent;

  /**
   * Only stores the five views; _localFieldCount goes straight to the superclass.
   */
  public CardHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView ivHeart, AppCompatImageView ivHeartRateGraph,
      RelativeLayout layoutTime, MyTextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivHeart = ivHeart;
    this.ivHeartRateGraph = ivHeartRateGraph;
    this.layoutTime = layoutTime;
    this.tvRecent = tvRecent;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CardHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHeartRateBinding>inflateInternal(inflater, LayoutIds.card_heart_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and nothing is attached.
   */
  @NonNull
  public static CardHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHeartRateBinding>inflateInternal(inflater, LayoutIds.card_heart_rate, null, false, component);
  }

  /**
   * Use this for a view already inflated from card_heart_rate. The cast in the two-argument form
   * assumes the binding found or made for that layout id has this type.
   */
  public static CardHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHeartRateBinding)bind(component, view, LayoutIds.card_heart_rate);
  }
}
