/*
 * Base Service that acts as a LifecycleOwner and owns a main-thread coroutine scope. onCreate
 * moves the lifecycle to CREATED. onDestroy marks it DESTROYED, cancels the scope and cancels the
 * notification whose id is nid.
 */
package com.brarivia.lib_base.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class LifecycleService : Service(), LifecycleOwner {
    /**
     * This is lateinit, so reading lifecycle before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * This id is the one cancelled in onDestroy.
     */
    abstract val nid: Int
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. The scope is cancelled
     * once in onDestroy and cannot launch work after that.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(nid)
    }
}
