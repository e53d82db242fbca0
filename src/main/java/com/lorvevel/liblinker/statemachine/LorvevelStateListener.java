/*
 * Callbacks reporting link lifecycle changes, a new MTU size, received bytes and integer failure
 * codes.
 */
package com.lorvevel.liblinker.statemachine;

public interface LorvevelStateListener {
    void onInitialized();
    void onConnected();
    void onMtuChanged(int mtuSize);
    void onDisconnected();
    void onDataReceived(byte[] data);
    void onFailed(int code);
    void onWaitingConnectable();
}
