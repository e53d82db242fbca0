/*
 * Reports parsed data, either as a cmd with its payload and PbApi.hl_cmds response or as raw
 * bytes.
 */
package com.caldatro.alnovan.service.callback;

import protocol.PbApi;

public interface PbDataParseCallback {
    void onPbDataParseCompleted(int cmd, byte[] payload, PbApi.hl_cmds rspCmd);
    void onPbDataParseFromBleCompleted(byte[] dataFromble);
}
