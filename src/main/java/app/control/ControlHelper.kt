/*
 * Provides two ways to build a `CmdConfigure` whose result callback routes each `TaskResult`. One
 * pushes the result into a `GenericBase` through `dispatchResult`, converting the data first when
 * a converter is given. The other sends the result into a channel through `ChannelResultCallback`.
 * Failures reach the `GenericBase` as the exception followed by the result's message.
 */
package app.control

import ble.protocol.convert.DefaultResultConsumer
import ble.protocol.convert.ValueConverter
import ble.protocol.generic.GenericBase
import app.task.TaskResult
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.task.ResultCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * 控制类帮助类，
 */
abstract class ControlHelper {

    /**
     * 把任务结果交给 [GenericBase]，有 [ValueConverter] 时先转换数据
     */
    fun <T> dispatchResult(result: TaskResult, generic: GenericBase<T>?, converter: ValueConverter<T>?) {
        try {
            if (result.hasException()) {
                val exception = result.exception
                val message = result.message
                // 判断是否是返回错误的异常。
                val code = if (exception is ResultFailureException) exception.errorCode else null
                // With no `generic`, both failure and success results are dropped.
                if (generic != null) {
                    generic.updateResult(exception)
                    generic.updateFailureNotifyMessage(message)
                }
            } else {
                if (generic != null) {
                    val value = result.data as T
                    // A null converter passes the raw data through unchanged.
                    val targetValue = if (converter != null) converter.convert(value) else value
                    generic.updateResult(targetValue)
                }
            }
        } catch (e: Exception) {
            generic?.updateFailureNotifyMessage(e.message)
        }
    }

    /**
     * 创建普通命令配置，结果交给 [GenericBase] 处理。
     */
    fun <T> createCommonConfigure(generic: GenericBase<T>? = null, converter: ValueConverter<T>? = DefaultResultConsumer()): CmdConfigure {
        val configure = CmdConfigure()
        configure.setResultCallback(object : ResultCallback {
            override fun onTaskResultCallback(result: TaskResult) {
                dispatchResult(result, generic, converter)
            }
        })
        return configure
    }

    /**
     * 创建把结果发送到 Channel 的命令配置。
     */
    fun <T> createCommonConfigure(producerScope: ProducerScope<T>, closeAfterSend: Boolean = true): CmdConfigure {
        val configure = CmdConfigure()
        configure.setResultCallback(ChannelResultCallback(producerScope, closeAfterSend))
        return configure
    }
}
