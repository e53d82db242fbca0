package com.brarivia.protocol.business.watch

import app.core.protocol.callback.CallbackAdapter
import app.task.TaskResult
import com.brarivia.protocol.business.callback.SendPlateCallback
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Helper classes of AlnovanWatchControlHelper (the class itself is in AlnovanWatchControlHelper.kt).

    /**
     * Forwards the first sport data batch to the flow and then detaches, so each listener delivers
     * at most one batch.
     */
    class SportDataListener(
        private val scope:ProducerScope<List<SportData>>,
        private val helper: AlnovanWatchControlHelper,
    ):CallbackAdapter(){
        override fun onReceiverWatchSportData(data: List<SportData>) {
            try{
                scope.trySend(data)
            }catch (e:Exception){
                // Send failures are ignored; the listener is removed below either way.
            }finally {
                // Runs even when trySend fails, so the listener never stays registered after its
                // first batch; a null connection skips removal.
                helper.connection?.removeReceiver(this)
            }
        }
    }
    /**
     * Ignores the emitted value and only signals completion, once per emitted element.
     */
    class CompletionCollector(private val callback:SendPlateCallback?) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            callback?.onCompleted()
        }
    }


    /**
     * Adapts a task result to success or failure lambdas; when onFailure is null, failures are
     * dropped silently.
     */
    class SportDataResultCallback(
        private val onSuccess: (result: List<SportData>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?,
    ) : ResultCallback {
        override fun onTaskResultCallback(result: TaskResult) {
            try {
                if (result.isSuccess()) {
                    // The cast is unchecked; a non-list result throws here and is routed to
                    // onFailure, while a wrong element type surfaces later at use.
                    return onSuccess.invoke(result.data as List<SportData>)
                } else {
                    onFailure?.invoke(result.exception!!)
                }
            } catch (e: Exception) {
                // Also catches exceptions thrown by onSuccess itself, so onFailure can run after
                // onSuccess has started.
                onFailure?.invoke(e)
            }
        }


    }

    /**
     * Same contract as SportDataResultCallback, but generic over the element type.
     */
    class ListResultCallback<T>(
        private val onSuccess: (result: List<T>) -> Unit,
        private val onFailure: ((Exception) -> Unit)?,
    ) : ResultCallback {
        override fun onTaskResultCallback(result: TaskResult) {
            try {
                if (result.isSuccess()) {
                    // Because of erasure only the List type is checked here, never T.
                    return onSuccess.invoke(result.data as List<T>)
                } else {
                    onFailure?.invoke(result.exception!!)
                }
            } catch (e: Exception) {
                onFailure?.invoke(e)
            }
        }


    }
