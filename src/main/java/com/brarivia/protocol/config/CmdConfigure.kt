/*
 * Holds the per-command settings as public mutable fields; each setter stores its argument and
 * returns the same instance, so calls chain in any order. Fields may also be assigned directly,
 * and isRealTimeTask and createTime have no setter.
 */
package com.brarivia.protocol.config

import android.content.Context
import androidx.annotation.Keep
import com.brarivia.protocol.task.ResultCallback
import com.brarivia.protocol.task.SendFileCallback

@Keep
class CmdConfigure {
    var mContext: Context? = null
    var mDelay = 0L
    var mWriteInterval = 0L
    var mTimeout = 5000L
    var mRetryCount = 0
    var mIsAttachLifeCycle = false

    var isRealTimeTask = false
    /**
     * Defaults to NORMAL, whose id 1 is the lowest in CmdPriority.
     */
    var mPriority = CmdPriority.NORMAL
    var mResultCallback : ResultCallback? = null
    var mSendCallback : SendFileCallback? = null
    /**
     * Read once at construction from System.currentTimeMillis(), so it marks when this object was
     * built, not when any later setter ran.
     */
    var createTime = System.currentTimeMillis()
    fun setWriteInterval(writeInterval: Long): CmdConfigure {
        mWriteInterval = writeInterval
        return this
    }

    fun setTimeout(timeout: Long): CmdConfigure {
        mTimeout = timeout
        return this
    }

    fun setRetryCount(retryCount: Int): CmdConfigure {
        mRetryCount = retryCount
        return this
    }

    fun setAttachLifeCycle(isAttach: Boolean): CmdConfigure {
        mIsAttachLifeCycle = isAttach
        return this
    }

    fun setContext(context: Context): CmdConfigure {
        mContext = context
        return this
    }

    fun setDelay(delay: Long): CmdConfigure {
        mDelay = delay
        return this
    }

    fun setPriority(priority: CmdPriority): CmdConfigure {
        mPriority = priority
        return this
    }

    fun setResultCallback(callback: ResultCallback): CmdConfigure {
        mResultCallback = callback
        return this
    }
    fun setSendFileCallback(callback: SendFileCallback): CmdConfigure {
        mSendCallback = callback
        return this
    }
    /**
     * Omits isRealTimeTask and createTime, so two logged configs can print alike yet differ.
     */
    override fun toString(): String {
        return "CmdConfigure(mContext=$mContext, mDelay=$mDelay, mWriteInterval=$mWriteInterval, mTimeout=$mTimeout, mRetryCount=$mRetryCount, mIsAttachLifeCycle=$mIsAttachLifeCycle, mPriority=$mPriority, mResultCallback=$mResultCallback, mSendCallback=$mSendCallback)"
    }
}
