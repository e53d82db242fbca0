/*
 * Holds a task's outcome; success depends only on `exception` being null, never on `code`.
 */
package app.task

/**
 * 任务返回结果
 */
class TaskResult {
    var code: Int = 0
    var message: String = ""
    var data: Any? = null
    var exception: Exception? = null

    fun hasException() = exception != null

    fun isSuccess() = exception == null
}
