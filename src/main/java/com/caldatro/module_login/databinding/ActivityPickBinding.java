/*
 * Holds typed references to the nine views of the activity_pick layout and offers static factories
 * that either attach to an existing view tree (bind) or inflate that layout (inflate). Each
 * factory ends in ViewDataBinding's bind or inflateInternal with LayoutIds.activity_pick, and the
 * cast narrows the returned binding back to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers need not supply one.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_login.wight.countrySelect.SideBar;

import app.resources4.LayoutIds;

public abstract class ActivityPickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llRecommend;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecommend;

  /**
   * The subclass calls this once it has located the views; each one is stored in a final field, so
   * the references stay fixed for the life of the binding.
   */
  public ActivityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivSelect, RelativeLayout llRecommend,
      RecyclerView rvPick, SideBar sideBar, TextView tvLetter, TextView tvNext,
      TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llRecommend = llRecommend;
    this.rvPick = rvPick;
    this.sideBar = sideBar;
    this.tvLetter = tvLetter;
    this.tvNext = tvNext;
    this.tvRecommend = tvRecommend;
  }

  @Deprecated
  public static ActivityPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; a non-null binding of
    // another type would throw ClassCastException here.
    return (ActivityPickBinding)bind(component, view, LayoutIds.activity_pick);
  }

  public static ActivityPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPickBinding)inflateInternal(inflater, LayoutIds.activity_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree stays detached and the
    // caller must add getRoot() to a hierarchy itself.
    return (ActivityPickBinding)inflateInternal(inflater, LayoutIds.activity_pick, null, false, component);
  }
}
