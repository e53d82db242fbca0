package com.caldatro.alnovan.db.observer;

/**
 * Argument-free callback; the listener must reload sleep data itself.
 */
public interface ObserverManager$OnSleepChangeListener {
    void onSleepChange();
}
