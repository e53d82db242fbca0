/*
 * Ties a command task to an activity's lifecycle when its configuration asks for it.
 * onCommandReady leads through observeLifecycle to attachLifecycle, which registers the task as an
 * observer only if the context is an AppCompatActivity. ON_DESTROY clears alive and releases,
 * which also detaches the observer.
 */
package com.brarivia.protocol.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.task.CmdTask2

open class BaseCmdTask : CmdTask2(), LifecycleObserver {


    var lifecycle: Lifecycle? = null

    var alive: Boolean = true

    /**
     * With lifecycle attachment configured, responses follow alive; otherwise the superclass
     * decides.
     */
    override fun shouldRespond(): Boolean {
        return if (hasConfigure() && mCmdConfigure.mIsAttachLifeCycle) {
            alive
        } else super.shouldRespond()
    }

    fun observeLifecycle() {
        val cmdConfig = command?.cmdConfigure ?: return
        if (!cmdConfig.mIsAttachLifeCycle) {
            return
        }

        if (cmdConfig.mContext == null) {
            return
        }
        attachLifecycle()
    }

    open fun onCommandReady(cmdId: Int, command: Command?) {
        observeLifecycle()
    }

    fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        alive = true
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        alive = false
        release()
    }

    override fun release() {
        super.release()
        detachLifecycle()
    }

    /**
     * Drops any earlier registration first, so at most one lifecycle is observed; a context that
     * is not an AppCompatActivity leaves the task unattached.
     */
    fun attachLifecycle() {
        lifecycle?.let {
            it.removeObserver(this)
            lifecycle = null
        }
        val ctx = command?.cmdConfigure?.mContext ?: return
        if (ctx !is AppCompatActivity) return
        lifecycle = ctx.lifecycle
        lifecycle?.addObserver(this)
    }

}
