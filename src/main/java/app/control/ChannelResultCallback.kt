/*
 * Acts as a task callback that feeds a coroutine channel: a failure closes the channel with its
 * exception, and a success sends the data, closing the channel afterwards if asked.
 */
package app.control

import app.task.TaskResult
import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * 执行的结果插入到 Channel
 */
class ChannelResultCallback<T>(
    private val scope: ProducerScope<T>,
    private val closeAfterSend: Boolean,
) : ResultCallback {
    override fun onTaskResultCallback(result: TaskResult) {
        LogUtils.d("ControlHelper" , "result = ${result.data}")
        // Closing with the exception makes a collector of the flow rethrow it.
        if (result.hasException()) {
            scope.close(result.exception)
        } else {
            scope.trySend(result.data as T)
            if (closeAfterSend) scope.close()
        }
    }

}
