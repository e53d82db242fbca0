package com.brarivia.protocol.youcy.parser

import com.brarivia.protocol.data.MsgType

/**
 * Message type byte of the Ute watches: 3 is an incoming call (its contact name follows as a
 * separate stream), 4 is any other notification (as SendMsgEvent sends for "others").
 */
class MsgTypeParser {
    fun parseMsgType(msgType: MsgType): Int = when (msgType) {
        MsgType.CALL_IN -> CALL_IN
        else -> OTHERS
    }

    companion object {
        const val CALL_IN = 3
        const val OTHERS = 4
    }
}
