/*
 * Abstract fragment base that returns a null view model and offers an empty handleServiceMessage
 * hook that subclasses can override to react to an int code and a text.
 */
package com.caldatro.alnovan.ui.main;

import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.base.BaseFragment;

import app.core.main.viewmodel.ActivityViewModel;

abstract public class BaseHomeFragment<T extends ViewDataBinding, V extends ActivityViewModel>
        extends BaseFragment<T, V> {

    @Override
    public V getViewModel() {
        return null;
    }

    public void handleServiceMessage(int what, String msg){}

}
