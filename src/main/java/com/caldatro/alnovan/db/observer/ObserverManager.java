package com.caldatro.alnovan.db.observer;

/**
 * Holds the change listeners of the health tables, one per kind of data.
 */
public class ObserverManager {

    /**
     * Argument-free callback; the listener must fetch the new heart data itself.
     */
    public interface OnHeartChangeListener {
        void onHeartChange();
    }

    /**
     * Argument-free callback; the listener must reload sleep data itself.
     */
    public interface OnSleepChangeListener {
        void onSleepChange();
    }

    /**
     * Argument-free callback; the listener must reload SpO2 data itself.
     */
    public interface OnSpO2hangeListener {
        void onSpO2Change();
    }

    /**
     * Argument-free callback; the listener must reload sport data itself.
     */
    public interface OnSporthangeListener {
        void onSportChange();
    }

    /**
     * Argument-free callback; the listener must reload step data itself.
     */
    public interface OnStepChangeListener {
        void onStepChange();
    }
}
