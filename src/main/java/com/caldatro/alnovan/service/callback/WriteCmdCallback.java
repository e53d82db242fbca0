/*
 * Reports the outcome of writing a command's bytes: success, failure with an integer state, or
 * timeout.
 */
package com.caldatro.alnovan.service.callback;

public interface WriteCmdCallback {
    void onWriteSuccess(byte[] cmdData);
    void onWriteFailure(byte[] cmdData, int failState);
    void onWriteTimeout(byte[] cmdData);
}
