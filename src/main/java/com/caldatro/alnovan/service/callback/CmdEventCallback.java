/*
 * Declares the listener for command events, each keyed by an integer cmdId, covering success,
 * failure, completion, removal, timeout, state change and next-event notifications.
 */
package com.caldatro.alnovan.service.callback;

public interface CmdEventCallback {
    void onEventSuccess(int cmdId, Object... data);
    void onEventFailure(int cmdId, Throwable throwable);
    void onEventCompleted(int cmdId, Object... data);
    void onEventRemove(int cmdId);
    void onNextEvent(int cmdId, Object... data);
    void onNextEventNow(int cmdId, Object... data);
    void onEventTimeout(int cmdId);
    void onEventStateChange(int cmdId);
}
