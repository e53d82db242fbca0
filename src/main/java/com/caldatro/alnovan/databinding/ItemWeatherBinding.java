/*
 * Holds typed references to the three views of the item_weather layout, a weather icon and two
 * auto-scaling text views, and offers factories that inflate that layout or attach to a view
 * already inflated from it. Factories without a component argument forward DataBindingUtil's
 * default component to their deprecated twins. Those twins call ViewDataBinding's bind or
 * inflateInternal with item_weather and cast the result. ItemWeatherBindingImpl supplies the views
 * to the constructor from a mapped array, whose slot order differs from the parameter order here.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.resources2.LayoutIds;

public abstract class ItemWeatherBinding extends ViewDataBinding {
   @NonNull
   public final AutoScaleTextView tempText;
   @NonNull
   public final ImageView weatherIcon;
   @NonNull
   public final AutoScaleTextView weekDayText;

   /**
    * Parameters arrive as icon, temperature text, weekday text; the subclass draws them from array
    * slots 2, 3 and 1.
    */
   public ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView weatherIcon, AutoScaleTextView tempText, AutoScaleTextView weekDayText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.weatherIcon = weatherIcon;
      this.tempText = tempText;
      this.weekDayText = weekDayText;
   }

   @Deprecated
   public static ItemWeatherBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // Valid only for the root view of an item_weather inflation, since the layout id is fixed
      // and picks the binding class that the cast expects.
      return (ItemWeatherBinding)bind(bindingComponent, view, LayoutIds.item_weather);
   }

   public static ItemWeatherBinding bind(@NonNull View view) {
      // Uses the default component and delegates to the deprecated overload.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot decides whether the new view is added to root; either way root can supply
      // layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemWeatherBinding)inflateInternal(inflater, LayoutIds.item_weather, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Inflates with no parent and no attachment, so the caller must place the returned root.
      return (ItemWeatherBinding)inflateInternal(inflater, LayoutIds.item_weather, null, false, bindingComponent);
   }
}
