/*
 * A base ViewModel that gives subclasses UI event channels as LiveData, coroutine launch helpers,
 * a Flow wrapper that drives a loading dialog, and cleanup of RxJava subscriptions. Subclasses add
 * subscriptions as they create them, and onCleared unsubscribes them all. Request helpers run
 * upstream work on IO while posting dialog and toast events on the main thread. The lifecycle
 * hooks are empty and open, and run only while this object observes a lifecycle.
 */
package com.caldatro.alnovan.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.base.core.util.AppCheck
import app.log.LogWrapper
import app.config.ConfigHolder
import app.toast.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.alnovan.net.error.ResponseThrowable
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import rx.Subscription

open class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Created on first access, so the view layer observes these same LiveData instances for the
     * whole life of the ViewModel.
     */
    val uiBehaviour: UIBehaviour by lazy { UIBehaviour() }

    inner class UIBehaviour {
        val showDialog: MutableLiveData<String> by lazy { MutableLiveData() }
        /**
         * Void-typed events carry no payload and are fired by setting null; setting value must
         * happen on the main thread.
         */
        val dismissDialog: MutableLiveData<Void> by lazy { MutableLiveData() }
        val toastEvent: MutableLiveData<String> by lazy { MutableLiveData() }
        val exitEvent: MutableLiveData<Void> by lazy { MutableLiveData() }
    }

    /**
     * Stays null until the first addSubscription call; unsubscribeAll treats null as nothing to
     * do.
     */
    private var subscriptionList: ArrayList<Subscription>? = null

    /**
     * 取消所有订阅
     */
    private fun unsubscribeAll() {
        subscriptionList?.apply {
            forEach {
                // Subscriptions that are already unsubscribed are skipped, and clearing the list
                // afterwards leaves it empty for any later additions.
                if (!it.isUnsubscribed) it.unsubscribe()
            }
            clear()
        }
    }

    fun addSubscription(subscription: Subscription) {
        AppCheck.check()
        (subscriptionList ?: ArrayList<Subscription>().also {
            subscriptionList = it
        }).add(subscription)
    }

    /**
     * 统一处理请求异常信息
     */
    fun handleRequestError(e: Throwable?) {
        // A ResponseThrowable shows its errorMessage; any other throwable shows its message, and a
        // null e posts a null toast.
        if (e is ResponseThrowable) {
            uiBehaviour.toastEvent.value = e.errorMessage
        } else {
            uiBehaviour.toastEvent.value = e?.message
        }
    }

    /**
     * 作用域协程，可选捕获异常并提示
     * @param needCatchException 是否捕获异常
     */
    fun lauchUI(needCatchException: Boolean = true, showToast: Boolean = false, context: CoroutineContext = Dispatchers.Main, block: suspend () -> Unit): Job {
        // Returns the Job so callers can cancel or join it; only Exception subtypes are caught,
        // and a toast is shown only when showToast is true.
        return viewModelScope.launch(context) {
            if (needCatchException) {
                try {
                    block()
                } catch (e: Exception) {
                    ConfigHolder.instance.onException()
                    if (showToast) {
                        ToastHelper.showToast(e.message)
                    }
                }
            } else {
                block()
            }
        }
    }

    /**
     * 作用域协程
     */
    fun launchUI(needCatchException: Boolean = true,  context: CoroutineContext = Dispatchers.Main, block: suspend () -> Unit) {
        // Like lauchUI but returns no Job, and caught exceptions produce no handling at all.
        viewModelScope.launch(context) {
            if (needCatchException) {
                try {
                    block()
                } catch (e: Exception) {
                    // 异常被忽略
                }
            } else {
                block()
            }
        }
    }

    /**
     * These hooks fire only after the ViewModel is added as an observer to a LifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onOnDestroy() {
    }


    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is cleared, so Rx subscriptions do not outlive it.
        unsubscribeAll()
    }

    suspend fun <T> request(needShowLoadingDialog: Boolean = false, doRequest: suspend () -> Flow<T>): Flow<T> {
        // The first flowOn moves doRequest's flow to IO; the later flowOn(Main) makes onStart and
        // onCompletion run on the main thread, where LiveData values can be set.
        return doRequest().flowOn(Dispatchers.IO)
            .onStart {
                LogWrapper.logDebug("FatWeightRepository", "onStart========")
                if (needShowLoadingDialog) uiBehaviour.showDialog.value = null
            }
            .onCompletion {
                // Fires on every completion (success, error or cancellation), even when no dialog
                // was requested.
                uiBehaviour.dismissDialog.value = null
                LogWrapper.logDebug("FatWeightRepository", "onCompletion========")
            }.flowOn(Dispatchers.Main)
    }

    fun <T> requestWithNoData(needShowLoadingDialog: Boolean = false, needShowToast: Boolean = false, successToastContent: String = "", failureToastContent: String = "", doRequest: suspend () -> Flow<T>) = viewModelScope.launch {
        request(needShowLoadingDialog, doRequest)
            .catch {
                // catch handles only upstream failures, and the failure toast is posted just once.
                if (needShowToast) uiBehaviour.toastEvent.value = failureToastContent
            }
            .onEach {
                // Posts once per emitted item, so three emissions give three toasts and an empty
                // flow gives none.
                if (needShowToast) uiBehaviour.toastEvent.value = successToastContent
            }
            .collect()
    }

    fun showLoading() {
        // Goes through the event bus rather than uiBehaviour, so any LoadingData observer receives
        // it.
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
    }

    fun stopLoading() {
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
    }
}
