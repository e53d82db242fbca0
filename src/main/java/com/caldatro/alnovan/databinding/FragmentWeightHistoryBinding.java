/*
 * Exposes the views of fragment_weight_history: the icon, the chart, the target weight row with
 * its texts, and the record button. A caller gets an instance by inflating the layout or by
 * binding an already inflated view. Each static overload fixes the layout id, delegates to the
 * library bind or inflateInternal, and casts the result. The forms without an explicit component
 * use the default component. The final fields are filled once by the constructor, so every view
 * must exist when the binding is created.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.curve.WeightChartView;
import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.resources2.LayoutIds;

public abstract class FragmentWeightHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView recordWeightButton;

  @NonNull
  public final LinearLayoutCompat targetWeightLayout;

  @NonNull
  public final AppCompatImageView weightIcon;

  @NonNull
  public final AppCompatTextView diverText;

  @NonNull
  public final AppCompatTextView targetValueText;

  @NonNull
  public final AutoScaleTextView targetWeightText;

  @NonNull
  public final WeightChartView weightChart;

  /**
   * Seven views follow _localFieldCount in a fixed order. A subclass must pass them positionally,
   * starting with the record button and ending with the chart, or views land in the wrong fields.
   */
  public FragmentWeightHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView recordWeightButton,
      LinearLayoutCompat targetWeightLayout, AppCompatImageView weightIcon,
      AppCompatTextView diverText, AppCompatTextView targetValueText,
      AutoScaleTextView targetWeightText, WeightChartView weightChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWeightButton = recordWeightButton;
    this.targetWeightLayout = targetWeightLayout;
    this.weightIcon = weightIcon;
    this.diverText = diverText;
    this.targetValueText = targetValueText;
    this.targetWeightText = targetWeightText;
    this.weightChart = weightChart;
  }

  @Deprecated
  public static FragmentWeightHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must have been inflated from fragment_weight_history.
    return (FragmentWeightHistoryBinding)bind(component, view, LayoutIds.fragment_weight_history);
  }

  public static FragmentWeightHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case no layout parameters come from a parent.
    return (FragmentWeightHistoryBinding)inflateInternal(inflater, LayoutIds.fragment_weight_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return (FragmentWeightHistoryBinding)inflateInternal(inflater, LayoutIds.fragment_weight_history, null, false, component);
  }
}
