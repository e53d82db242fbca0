/*
 * Contract for a state: enter and exit hooks, and processMessage, which returns HANDLED or
 * NOT_HANDLED for each Message.
 */
package com.lorvevel.liblinker.statemachine;

import android.os.Message;

public interface IState {
    boolean HANDLED = true;
    boolean NOT_HANDLED = false;
    void enter();
    void exit();
    boolean processMessage(Message msg);
    String getName();
}
