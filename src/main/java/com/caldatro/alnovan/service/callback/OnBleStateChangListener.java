/*
 * Single-method listener that receives a connection state integer and an action string through
 * onChange.
 */
package com.caldatro.alnovan.service.callback;

public interface OnBleStateChangListener {
    void onChange(int bleConnState, String action);
}
