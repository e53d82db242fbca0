/*
 * Holds typed references to two icons, a content container and a title of the item_card_manager
 * layout. It obtains them by inflating that layout or by binding an existing view. Each static
 * overload fixes the layout id, delegates to the library bind or inflateInternal, and casts the
 * returned binding to this type. The component-free overloads use the default component. The
 * fields are final and assigned once in the constructor.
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

import app.resources2.LayoutIds;

public abstract class ItemCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The icons come before the container and the title, so a concrete subclass must pass its views
   * in exactly this order.
   */
  public ItemCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Deprecated
  public static ItemCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_card_manager.
    return (ItemCardManagerBinding)bind(component, view, LayoutIds.item_card_manager);
  }

  public static ItemCardManagerBinding bind(@NonNull View view) {
    // Same lookup, using DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to inflateInternal along with the fixed layout
    // id.
    return (ItemCardManagerBinding)inflateInternal(inflater, LayoutIds.item_card_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // container itself.
    return (ItemCardManagerBinding)inflateInternal(inflater, LayoutIds.item_card_manager, null, false, component);
  }
}
