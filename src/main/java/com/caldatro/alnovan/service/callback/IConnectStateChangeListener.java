package com.caldatro.alnovan.service.callback;

/**
 * Receives connection state changes as a numeric state plus an action string.
 */
public interface IConnectStateChangeListener {
    void otStateChange(int bleConnState, String action);
}
