package com.caldatro.alnovan.db.observer;

/**
 * Argument-free callback; the listener must reload SpO2 data itself.
 */
public interface ObserverManager$OnSpO2hangeListener {
    void onSpO2Change();
}
