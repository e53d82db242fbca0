/*
 * Gives typed access to the custom card layout's six views: a completion Button, a name EditText
 * and four TextViews, each in a final field set once by the constructor. The static bind and
 * inflate methods without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads that take one. Those overloads call ViewDataBinding's bind or
 * inflateInternal with LayoutIds.activity_custom_card and cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityCustomCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edCardName;

  @NonNull
  public final TextView tvCommunityCard;

  @NonNull
  public final TextView tvCompanyCard;

  @NonNull
  public final TextView tvHomeCard;

  @NonNull
  public final TextView tvUnitCard;

  public ActivityCustomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, EditText edCardName, TextView tvCommunityCard, TextView tvCompanyCard,
      TextView tvHomeCard, TextView tvUnitCard) {
    // The parent receives the component, root and local field count before the view fields are
    // assigned; the subclass passes 0 fields because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.edCardName = edCardName;
    this.tvCommunityCard = tvCommunityCard;
    this.tvCompanyCard = tvCompanyCard;
    this.tvHomeCard = tvHomeCard;
    this.tvUnitCard = tvUnitCard;
  }

  @Deprecated
  public static ActivityCustomCardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type succeeds only for a view whose layout is activity_custom_card.
    return (ActivityCustomCardBinding)bind(component, view, LayoutIds.activity_custom_card);
  }

  public static ActivityCustomCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return (ActivityCustomCardBinding)inflateInternal(inflater, LayoutIds.activity_custom_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view still has to be placed into
    // a hierarchy by the caller.
    return (ActivityCustomCardBinding)inflateInternal(inflater, LayoutIds.activity_custom_card, null, false, component);
  }
}
