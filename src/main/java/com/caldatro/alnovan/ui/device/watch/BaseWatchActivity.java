/*
 * Empty abstract base that binds the generic BaseActivity to a data-binding type and an
 * ActivityViewModel for the watch screens.
 */
package com.caldatro.alnovan.ui.device.watch;

import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.base.BaseActivity;

import app.core.main.viewmodel.ActivityViewModel;

public abstract class BaseWatchActivity<T extends ViewDataBinding, V extends ActivityViewModel> extends BaseActivity<T, V> {
}
