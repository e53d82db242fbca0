/*
 * Single-method listener called when parsing ends, given a dataType and lastCmdAddedSize.
 */
package com.caldatro.alnovan.service.callback;

public interface DataParseCallback {
    void onParseEnd(int dataType, int lastCmdAddedSize);
}
