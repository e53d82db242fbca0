/*
 * Holds references to the views of the atcitivy_test_event layout: eighty Buttons, a nested
 * LayoutTestIoBinding for an included layout, a divider View and three TextViews. Each is final
 * and set once in the constructor. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding and return the typed result. The
 * overloads without a component use DataBindingUtil's default component, and the class declares no
 * variables.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the atcitivy_test_event layout, the developer BLE test screen: one button per test
 * command, the included IO panel and the section labels.
 */
public abstract class AtcitivyTestEventBinding extends ViewDataBinding {
  /**
   * Data binding names each field after its view's android:id in camel case, so renaming an id in
   * the layout renames the field and breaks every caller that uses it.
   */
  @NonNull
  public final android.widget.Button bleFix;

  @NonNull
  public final android.widget.Button bleLogSend;

  /**
   * bleTest1 and bleTest2 are separate views, and the digit is part of each id rather than an
   * index into anything.
   */
  @NonNull
  public final android.widget.Button bleTest1;

  @NonNull
  public final android.widget.Button bleTest2;

  @NonNull
  public final android.widget.Button btBind;

  @NonNull
  public final android.widget.Button btCancelCmd;

  @NonNull
  public final android.widget.Button btCopyCard;

  @NonNull
  public final android.widget.Button btCreateTestData;

  @NonNull
  public final android.widget.Button btFindDevice;

  @NonNull
  public final android.widget.Button btGetBatterValue;

  @NonNull
  public final android.widget.Button btGetDeviceInfo;

  @NonNull
  public final android.widget.Button btGetHeartData;

  @NonNull
  public final android.widget.Button btGetHistoryActiveDuration;

  @NonNull
  public final android.widget.Button btGetHistoryHeartData;

  @NonNull
  public final android.widget.Button btGetHistorySleepData;

  @NonNull
  public final android.widget.Button btGetHistorySpo2Data;

  @NonNull
  public final android.widget.Button btGetHistorySportData;

  @NonNull
  public final android.widget.Button btGetHistoryStepData;

  @NonNull
  public final android.widget.Button btGetRealStep;

  @NonNull
  public final android.widget.Button btGetWatchLogo;

  @NonNull
  public final android.widget.Button btMusicControl;

  /**
   * btOtaUpdate and btOtaUpdate1 are distinct views with their own ids, so a listener set on one
   * does nothing for the other.
   */
  @NonNull
  public final android.widget.Button btOtaUpdate;

  @NonNull
  public final android.widget.Button btOtaUpdate1;

  @NonNull
  public final android.widget.Button btQueryDistrub;

  @NonNull
  public final android.widget.Button btReadConfig;

  @NonNull
  public final android.widget.Button btRest;

  @NonNull
  public final android.widget.Button btSendAck;

  @NonNull
  public final android.widget.Button btSendBigData;

  @NonNull
  public final android.widget.Button btSendBigTestData;

  @NonNull
  public final android.widget.Button btSendBin;

  @NonNull
  public final android.widget.Button btSendContact;

  @NonNull
  public final android.widget.Button btSendFont;

  @NonNull
  public final android.widget.Button btSendGpsFile;

  @NonNull
  public final android.widget.Button btSendGpsFw;

  @NonNull
  public final android.widget.Button btSendGroupCmd;

  @NonNull
  public final android.widget.Button btSendNfcCmd;

  @NonNull
  public final android.widget.Button btSendOldBin;

  @NonNull
  public final android.widget.Button btSendOriginalRes;

  @NonNull
  public final android.widget.Button btSendRes;

  @NonNull
  public final android.widget.Button btSendSpo2Warning;

  @NonNull
  public final android.widget.Button btSendZk;

  @NonNull
  public final android.widget.Button btSetAlarm;

  @NonNull
  public final android.widget.Button btSetCountryInfo;

  @NonNull
  public final android.widget.Button btSetDeviceEnSn;

  @NonNull
  public final android.widget.Button btSetDeviceSn;

  @NonNull
  public final android.widget.Button btSetDrinkDuration;

  @NonNull
  public final android.widget.Button btSetHeartDuration;

  @NonNull
  public final android.widget.Button btSetHrWarning;

  /**
   * Like btOtaUpdate1, this is its own view, separate from btSetHrWarning above.
   */
  @NonNull
  public final android.widget.Button btSetHrWarning1;

  @NonNull
  public final android.widget.Button btSetMaxHeart;

  @NonNull
  public final android.widget.Button btSetMetric;

  @NonNull
  public final android.widget.Button btSetMinHeart;

  @NonNull
  public final android.widget.Button btSetMultiNotify;

  @NonNull
  public final android.widget.Button btSetNoDis;

  @NonNull
  public final android.widget.Button btSetNotify;

  @NonNull
  public final android.widget.Button btSetScreenLight;

  @NonNull
  public final android.widget.Button btSetSitDuration;

  @NonNull
  public final android.widget.Button btSetSportTarget;

  @NonNull
  public final android.widget.Button btSetTimeFormat;

  @NonNull
  public final android.widget.Button btSetWatchUi;

  /**
   * btSport and the four btSport fields after it are independent references, and nothing in this
   * class groups them or enforces an order among them.
   */
  @NonNull
  public final android.widget.Button btSport;

  @NonNull
  public final android.widget.Button btSportContinue;

  @NonNull
  public final android.widget.Button btSportPause;

  @NonNull
  public final android.widget.Button btSportStart;

  @NonNull
  public final android.widget.Button btSportStop;

  @NonNull
  public final android.widget.Button btStopBigTestData;

  @NonNull
  public final android.widget.Button btSyncHealthData;

  @NonNull
  public final android.widget.Button btSyncMtu;

  @NonNull
  public final android.widget.Button btSyncPhone;

  @NonNull
  public final android.widget.Button btSyncSwitcher;

  @NonNull
  public final android.widget.Button btSyncWeatherInfo;

  @NonNull
  public final android.widget.Button btTakePicture;

  @NonNull
  public final android.widget.Button btTestOnlinePlate;

  @NonNull
  public final android.widget.Button btTestss;

  @NonNull
  public final android.widget.Button btUpdate;

  /**
   * The four fields below use a btn prefix where those above use bt. Field names copy the ids as
   * written, so each spelling must be used as it stands.
   */
  @NonNull
  public final android.widget.Button btnDelGpsData;

  @NonNull
  public final android.widget.Button btnGpsHistoryData;

  @NonNull
  public final android.widget.Button btnGpsState;

  @NonNull
  public final android.widget.Button btnStartAgps;

  /**
   * An included layout that has an id becomes a nested binding rather than a plain View. Its inner
   * views are reached through IO's own fields, and IO is a LayoutTestIoBinding, not the included
   * root view.
   */
  @NonNull
  public final com.caldatro.alnovan.databinding.LayoutTestIoBinding IO;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View line1;

  /**
   * A Button even though its name lacks the bt prefix, so it is easy to miss when looking for all
   * the buttons.
   */
  @NonNull
  public final android.widget.Button parseLog;

  /**
   * The three TextViews keep the numbered ids they have in the layout, and this class never writes
   * values to them.
   */
  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView47;

  /**
   * Public constructor that takes the root, the number of observed local fields and every view in
   * declaration order. The eighty Button parameters share one type, so a misordered argument still
   * compiles and quietly wires one field to another button.
   */
  public AtcitivyTestEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button bleFix,
      android.widget.Button bleLogSend,
      android.widget.Button bleTest1,
      android.widget.Button bleTest2,
      android.widget.Button btBind,
      android.widget.Button btCancelCmd,
      android.widget.Button btCopyCard,
      android.widget.Button btCreateTestData,
      android.widget.Button btFindDevice,
      android.widget.Button btGetBatterValue,
      android.widget.Button btGetDeviceInfo,
      android.widget.Button btGetHeartData,
      android.widget.Button btGetHistoryActiveDuration,
      android.widget.Button btGetHistoryHeartData,
      android.widget.Button btGetHistorySleepData,
      android.widget.Button btGetHistorySpo2Data,
      android.widget.Button btGetHistorySportData,
      android.widget.Button btGetHistoryStepData,
      android.widget.Button btGetRealStep,
      android.widget.Button btGetWatchLogo,
      android.widget.Button btMusicControl,
      android.widget.Button btOtaUpdate,
      android.widget.Button btOtaUpdate1,
      android.widget.Button btQueryDistrub,
      android.widget.Button btReadConfig,
      android.widget.Button btRest,
      android.widget.Button btSendAck,
      android.widget.Button btSendBigData,
      android.widget.Button btSendBigTestData,
      android.widget.Button btSendBin,
      android.widget.Button btSendContact,
      android.widget.Button btSendFont,
      android.widget.Button btSendGpsFile,
      android.widget.Button btSendGpsFw,
      android.widget.Button btSendGroupCmd,
      android.widget.Button btSendNfcCmd,
      android.widget.Button btSendOldBin,
      android.widget.Button btSendOriginalRes,
      android.widget.Button btSendRes,
      android.widget.Button btSendSpo2Warning,
      android.widget.Button btSendZk,
      android.widget.Button btSetAlarm,
      android.widget.Button btSetCountryInfo,
      android.widget.Button btSetDeviceEnSn,
      android.widget.Button btSetDeviceSn,
      android.widget.Button btSetDrinkDuration,
      android.widget.Button btSetHeartDuration,
      android.widget.Button btSetHrWarning,
      android.widget.Button btSetHrWarning1,
      android.widget.Button btSetMaxHeart,
      android.widget.Button btSetMetric,
      android.widget.Button btSetMinHeart,
      android.widget.Button btSetMultiNotify,
      android.widget.Button btSetNoDis,
      android.widget.Button btSetNotify,
      android.widget.Button btSetScreenLight,
      android.widget.Button btSetSitDuration,
      android.widget.Button btSetSportTarget,
      android.widget.Button btSetTimeFormat,
      android.widget.Button btSetWatchUi,
      android.widget.Button btSport,
      android.widget.Button btSportContinue,
      android.widget.Button btSportPause,
      android.widget.Button btSportStart,
      android.widget.Button btSportStop,
      android.widget.Button btStopBigTestData,
      android.widget.Button btSyncHealthData,
      android.widget.Button btSyncMtu,
      android.widget.Button btSyncPhone,
      android.widget.Button btSyncSwitcher,
      android.widget.Button btSyncWeatherInfo,
      android.widget.Button btTakePicture,
      android.widget.Button btTestOnlinePlate,
      android.widget.Button btTestss,
      android.widget.Button btUpdate,
      android.widget.Button btnDelGpsData,
      android.widget.Button btnGpsHistoryData,
      android.widget.Button btnGpsState,
      android.widget.Button btnStartAgps,
      com.caldatro.alnovan.databinding.LayoutTestIoBinding IO,
      android.view.View line1,
      android.widget.Button parseLog,
      android.widget.TextView textView1,
      android.widget.TextView textView2,
      android.widget.TextView textView47) {
    // Java requires the superclass to be initialised first, and it takes the component, the root
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as passed: the @NonNull markers state the contract, but this
    // constructor does not check them.
    this.bleFix = bleFix;
    this.bleLogSend = bleLogSend;
    this.bleTest1 = bleTest1;
    this.bleTest2 = bleTest2;
    this.btBind = btBind;
    this.btCancelCmd = btCancelCmd;
    this.btCopyCard = btCopyCard;
    this.btCreateTestData = btCreateTestData;
    this.btFindDevice = btFindDevice;
    this.btGetBatterValue = btGetBatterValue;
    this.btGetDeviceInfo = btGetDeviceInfo;
    this.btGetHeartData = btGetHeartData;
    this.btGetHistoryActiveDuration = btGetHistoryActiveDuration;
    this.btGetHistoryHeartData = btGetHistoryHeartData;
    this.btGetHistorySleepData = btGetHistorySleepData;
    this.btGetHistorySpo2Data = btGetHistorySpo2Data;
    this.btGetHistorySportData = btGetHistorySportData;
    this.btGetHistoryStepData = btGetHistoryStepData;
    this.btGetRealStep = btGetRealStep;
    this.btGetWatchLogo = btGetWatchLogo;
    this.btMusicControl = btMusicControl;
    this.btOtaUpdate = btOtaUpdate;
    this.btOtaUpdate1 = btOtaUpdate1;
    this.btQueryDistrub = btQueryDistrub;
    this.btReadConfig = btReadConfig;
    this.btRest = btRest;
    this.btSendAck = btSendAck;
    this.btSendBigData = btSendBigData;
    this.btSendBigTestData = btSendBigTestData;
    this.btSendBin = btSendBin;
    this.btSendContact = btSendContact;
    this.btSendFont = btSendFont;
    this.btSendGpsFile = btSendGpsFile;
    this.btSendGpsFw = btSendGpsFw;
    this.btSendGroupCmd = btSendGroupCmd;
    this.btSendNfcCmd = btSendNfcCmd;
    this.btSendOldBin = btSendOldBin;
    this.btSendOriginalRes = btSendOriginalRes;
    this.btSendRes = btSendRes;
    this.btSendSpo2Warning = btSendSpo2Warning;
    this.btSendZk = btSendZk;
    this.btSetAlarm = btSetAlarm;
    this.btSetCountryInfo = btSetCountryInfo;
    this.btSetDeviceEnSn = btSetDeviceEnSn;
    this.btSetDeviceSn = btSetDeviceSn;
    this.btSetDrinkDuration = btSetDrinkDuration;
    this.btSetHeartDuration = btSetHeartDuration;
    this.btSetHrWarning = btSetHrWarning;
    this.btSetHrWarning1 = btSetHrWarning1;
    this.btSetMaxHeart = btSetMaxHeart;
    this.btSetMetric = btSetMetric;
    this.btSetMinHeart = btSetMinHeart;
    this.btSetMultiNotify = btSetMultiNotify;
    this.btSetNoDis = btSetNoDis;
    this.btSetNotify = btSetNotify;
    this.btSetScreenLight = btSetScreenLight;
    this.btSetSitDuration = btSetSitDuration;
    this.btSetSportTarget = btSetSportTarget;
    this.btSetTimeFormat = btSetTimeFormat;
    this.btSetWatchUi = btSetWatchUi;
    this.btSport = btSport;
    this.btSportContinue = btSportContinue;
    this.btSportPause = btSportPause;
    this.btSportStart = btSportStart;
    this.btSportStop = btSportStop;
    this.btStopBigTestData = btStopBigTestData;
    this.btSyncHealthData = btSyncHealthData;
    this.btSyncMtu = btSyncMtu;
    this.btSyncPhone = btSyncPhone;
    this.btSyncSwitcher = btSyncSwitcher;
    this.btSyncWeatherInfo = btSyncWeatherInfo;
    this.btTakePicture = btTakePicture;
    this.btTestOnlinePlate = btTestOnlinePlate;
    this.btTestss = btTestss;
    this.btUpdate = btUpdate;
    this.btnDelGpsData = btnDelGpsData;
    this.btnGpsHistoryData = btnGpsHistoryData;
    this.btnGpsState = btnGpsState;
    this.btnStartAgps = btnStartAgps;
    this.IO = IO;
    this.line1 = line1;
    this.parseLog = parseLog;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView47 = textView47;
  }

  /**
   * Default-component overload that forwards to the deprecated four-argument inflate, so all
   * inflation with a parent goes through one call.
   */
  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the explicit type argument types the result and no cast is
    // needed. With a non-null root and attachToRoot false, the root view gets layout params from
    // that parent but is not added to it.
    return ViewDataBinding.<AtcitivyTestEventBinding>inflateInternal(inflater, LayoutIds.atcitivy_test_event, root, attachToRoot, component);
  }

  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: delegates to the two-argument overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is not attached anywhere and its layout
    // attributes are not resolved against a parent, so the caller must supply layout params when
    // adding it.
    return ViewDataBinding.<AtcitivyTestEventBinding>inflateInternal(inflater, LayoutIds.atcitivy_test_event, null, false, component);
  }

  public static AtcitivyTestEventBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one set with setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcitivyTestEventBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast, which holds only when the view
    // is the root of an atcitivy_test_event layout.
    return (AtcitivyTestEventBinding)bind(component, view, LayoutIds.atcitivy_test_event);
  }
}
