/*
 * Exposes the views of the sleep score layout as typed final fields: title, value and state
 * TextViews for the score, duration, percentage and time rows, an AppCompatImageView, a
 * SleepPieView and two LinearLayout sections. The protected constructor receives all thirty views
 * in one fixed order from a subclass. The static factories either inflate the layout or bind an
 * existing root, each with the layout id item_details_sleep_score_view. No binding variables
 * exist, so callers fill the views in code.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.caldatro.module_home.wight.SleepPieView;

import app.res3.LayoutRes;

/** Binding for item_details_sleep_score_view.xml. */
public abstract class ItemDetailsSleepScoreViewBinding extends ViewDataBinding {
  /**
   * Titles for the score row and the summary columns. Like every field here, they are assigned
   * once in the constructor.
   */
  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView nightTimeTitle;

  @NonNull
  public final TextView deepPercentTitle;

  @NonNull
  public final TextView lightPercentTitle;

  @NonNull
  public final TextView wakeTimeTitle;

  /**
   * Score value and its level text.
   */
  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView scoreLevel;

  /**
   * Total sleep, split into an hours text and a minutes text.
   */
  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView totalMinutesText;

  /**
   * Duration texts for each sleep phase. The matching phase labels are deepSleepLabel,
   * lightSleepLabel and awakeLabel further down.
   */
  @NonNull
  public final TextView deepSleepDuration;

  @NonNull
  public final TextView lightSleepDuration;

  @NonNull
  public final TextView awakeSleepDuration;

  /**
   * Percentage and count values.
   */
  @NonNull
  public final TextView deepPercentValue;

  @NonNull
  public final TextView lightPercentValue;

  @NonNull
  public final TextView awakeCountValue;

  /**
   * Start and end time texts.
   */
  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  /**
   * State texts, one each for night time, deep, light, wake, start and end.
   */
  @NonNull
  public final TextView nightTimeState;

  @NonNull
  public final TextView deepState;

  @NonNull
  public final TextView lightState;

  @NonNull
  public final TextView wakeState;

  @NonNull
  public final TextView startState;

  @NonNull
  public final TextView endState;

  @NonNull
  public final TextView deepSleepLabel;

  @NonNull
  public final TextView lightSleepLabel;

  @NonNull
  public final TextView awakeLabel;

  /**
   * An AppCompat image view, not a plain ImageView, so the subclass cast must match the type used
   * in the layout.
   */
  @NonNull
  public final AppCompatImageView scoreIcon;

  @NonNull
  public final SleepPieView pieChart;

  /**
   * Header and footer sections, exposed so callers can reach them as whole groups.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The parameter order must match the argument order in the subclass, which passes slots 1 to 30
   * in sequence. Swapping two TextView parameters still compiles but wires the wrong views.
   */
  protected ItemDetailsSleepScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scoreTitle, TextView nightTimeTitle, TextView deepPercentTitle, TextView lightPercentTitle, TextView wakeTimeTitle, TextView scoreValue, TextView scoreLevel, TextView totalHours, TextView totalMinutesText, TextView deepSleepDuration, TextView lightSleepDuration, TextView awakeSleepDuration, TextView deepPercentValue, TextView lightPercentValue, TextView awakeCountValue, TextView startTimeText, TextView endTimeText, TextView nightTimeState, TextView deepState, TextView lightState, TextView wakeState, TextView startState, TextView endState, TextView deepSleepLabel, TextView lightSleepLabel, TextView awakeLabel, AppCompatImageView scoreIcon, SleepPieView pieChart, LinearLayout headerLayout, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreTitle = scoreTitle;
    this.nightTimeTitle = nightTimeTitle;
    this.deepPercentTitle = deepPercentTitle;
    this.lightPercentTitle = lightPercentTitle;
    this.wakeTimeTitle = wakeTimeTitle;
    this.scoreValue = scoreValue;
    this.scoreLevel = scoreLevel;
    this.totalHours = totalHours;
    this.totalMinutesText = totalMinutesText;
    this.deepSleepDuration = deepSleepDuration;
    this.lightSleepDuration = lightSleepDuration;
    this.awakeSleepDuration = awakeSleepDuration;
    this.deepPercentValue = deepPercentValue;
    this.lightPercentValue = lightPercentValue;
    this.awakeCountValue = awakeCountValue;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.nightTimeState = nightTimeState;
    this.deepState = deepState;
    this.lightState = lightState;
    this.wakeState = wakeState;
    this.startState = startState;
    this.endState = endState;
    this.deepSleepLabel = deepSleepLabel;
    this.lightSleepLabel = lightSleepLabel;
    this.awakeLabel = awakeLabel;
    this.scoreIcon = scoreIcon;
    this.pieChart = pieChart;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * Passes the default component. With attachToRoot true the new root is added to root; with
   * false, root is used only for layout params.
   */
  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSleepScoreViewBinding>inflateInternal(inflater, LayoutRes.item_details_sleep_score_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsSleepScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSleepScoreViewBinding>inflateInternal(inflater, LayoutRes.item_details_sleep_score_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; use this instead of inflate when the view
   * already exists.
   */
  public static ItemDetailsSleepScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for this layout id.
   */
  @Deprecated
  public static ItemDetailsSleepScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsSleepScoreViewBinding) bind(component, view, LayoutRes.item_details_sleep_score_view);
  }
}
