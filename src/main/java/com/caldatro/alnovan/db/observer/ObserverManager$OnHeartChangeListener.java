package com.caldatro.alnovan.db.observer;

/**
 * Argument-free callback; the listener must fetch the new heart data itself.
 */
public interface ObserverManager$OnHeartChangeListener {
    void onHeartChange();
}
