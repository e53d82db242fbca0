/*
 * Sends a to-do list to the device as one or more CMD_SET_TODOLISTS_INFO packets, or as a single
 * empty packet that either leaves the device's to-do screen or clears its data. startTask picks
 * which case applies. toPbTodoList and buildPbTodo turn the beans into protobuf entries, and
 * sendTodoPage writes one page at a time. pageIndex and sequenceNumber are shared between
 * sendTodoPage and onCmdResponse: each device response either finishes the task, when the last
 * packet written carried sequence 0xFFFF, or advances to the next page.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.TodoListCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.BleToDoBean
import protocol.PbApi
import java.util.Calendar

class SetToDoTask : AlnovanCmdTask() {
    companion object {
        // 每包最多todo数量
        private const val TODO_PAGE_SIZE = 15
        // 结束包序号
        private const val TODO_SEQUENCE_NUMBER_OVER = 0xFFFF

    }
    override fun timeoutTask(cmdId: Int) {
        super.timeoutTask(cmdId)
        // Reports the failure with the task's own cmdId field rather than the cmdId argument
        // passed in.
        handleResultFailure(this.cmdId, "设置待办超时")
    }

    // 待发送的待办
    private lateinit var pbTodoList : List<PbApi.todolists_t>
    // 发送到第几页待办
    private var pageIndex = 0
    // 当前待办发送序号
    private var sequenceNumber = 0

    override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // sequenceNumber is 0xFFFF only after the last page, a single-packet send or an operate
        // packet was written, so this response acknowledges the final packet; both counters are
        // reset before success is reported.
        if (sequenceNumber == TODO_SEQUENCE_NUMBER_OVER) {
            pageIndex = 0
            sequenceNumber = 0
            succeedTask(cmdId)
            handleSuccess(null)
            // 全部发送完毕
            return
        } else {
            // 准备发送下一页
            ++pageIndex
            // Otherwise the response acknowledged a middle page, and the incremented pageIndex is
            // what sendTodoPage uses to compute the next slice.
            sendTodoPage(true)
        }
    }
    override fun startTask() {
        super.startTask()
        val todoListCommand = command
        if (todoListCommand !is TodoListCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        // When the command's enabled flag is set, no to-dos are sent at all; only the operate 0
        // packet goes out.
        if (todoListCommand.enabled) {
            sendExitSync()
            return
        }
        val todoList = todoListCommand.todos
        // A null or empty list sends the operate 1 clear packet instead of an empty page.
        if (todoList == null || todoList.isEmpty()) {
            sendClearData()
            return
        }

        // pbTodoList must be assigned before sendTodoPage, which reads it, and holds at most 51
        // entries. Example: 16 to-dos exceed the page size of 15, so paging starts at page 0.
        pbTodoList = todoList.toPbTodoList()
        // 如果待办小于每页数量，直接该指令发送完毕
        // 待办大于每页数量，则每页发送，然后再次发送下一页，知道全部发送完毕
        if (pbTodoList.size <= TODO_PAGE_SIZE) {
            sendTodoPage(false)
        } else {
            sendTodoPage(true)
        }

    }

    /**
     * Converts each bean into a protobuf entry, ignoring every bean after index 50. The repeat
     * rule is packed into one Int, repeatData, whose layout depends on repeatType. Long values
     * such as timestamps are narrowed with toInt(), which keeps their low 32 bits.
     */
    fun List<BleToDoBean>?.toPbTodoList(): List<PbApi.todolists_t> {
        val pbToDoBeanList = mutableListOf<PbApi.todolists_t>()
        this?.forEachIndexed { index, it ->
            // 只处理前51条待办
            if (index > 50) return@forEachIndexed
            val repeatData: Number
            when (it.repeatType) {
                0 -> repeatData = it.timestamps
                // Hour goes in the second byte and minute in the low byte; 7:30 gives 7*256+30 =
                // 1822.
                1 -> repeatData = (it.hour shl 8) + it.minute
                2 -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(it.year, it.month - 1, it.day)
                    // Whole days since the epoch. The Calendar keeps the current time of day and
                    // the default time zone; only its date is replaced.
                    val present = calendar.timeInMillis / 1000 / 86400
                    // The epoch day was a Thursday, so (days+4)%7 maps Sunday to 0 through
                    // Saturday to 6. A Thursday gives 4 and the weekday bit 1 shl 4 = 16.
                    val watchDayOfWeek = 1.shl(((present % 7 + 4) % 7).toInt())
                    "watchDayOfWeek:$watchDayOfWeek"
                    repeatData =
                        (watchDayOfWeek shl 16) + (it.hour shl 8) + it.minute
                }

                3 -> {
                    // Day of month goes into bits 16 and up, above hour and minute.
                    repeatData = (it.day shl 16) + (it.hour shl 8) + it.minute
                }

                5 -> {
                    repeatData =
                        ((it.month shl 24) + (it.day shl 16) + (it.hour shl 8) + it.minute)
                }

                else -> {
                    // Other repeat types, such as 4, put the bean's repeatDate above hour and
                    // minute.
                    repeatData =
                        (it.repeatDate shl 16) + (it.hour shl 8) + it.minute
                }

            }
            // This writes back into the caller's bean after repeatData for this entry has already
            // been computed.
            if (it.hour == 24){
                it.repeatDate = it.timestamps.toInt()
            }
            "it.repeatType = ${it.repeatType},,,,,it.repeatData = ${it.repeatDate}"
            pbToDoBeanList.add(
                buildPbTodo(
                    it.timestamps,
                    it.createTimestamp,
                    it.type,
                    it.year,
                    it.month,
                    it.day,
                    it.hour,
                    it.minute,
                    it.repeatType,
                    repeatData.toInt(),
                    it.title,
                    it.content
                )
            )
            "pbToDoBean= ${pbToDoBeanList.get(pbToDoBeanList.size - 1)}"
        }
        return pbToDoBeanList
    }

    fun buildPbTodo(
        timestamp: Long, createTimestamp: Long, type: Int, year: Int, month: Int, day: Int,
        hour: Int, minute: Int, repeatType: Int, repeatData: Int, title: String, content: String
    ): PbApi.todolists_t {
        return PbApi.todolists_t.newBuilder()
            .setMTimestamps(timestamp.toInt())
            .setMCreateTimestamps(createTimestamp.toInt())
            .setMType(type)
            .setMYear(year)
            .setMMonth(month)
            .setMDay(day)
            .setMHour(hour)
            .setMMinute(minute)
            .setMRepeatType(repeatType)
            .setMRepeatData(repeatData)
            .setMTitle(ByteString.copyFromUtf8(title))
            .setMContent(ByteString.copyFromUtf8(content))
            .build()
    }


    /**
     * 清空数据
     */
    fun sendClearData() {
        sendOperate(1)
    }


    /**
     * With isLoop false, the whole list goes out in one packet marked 0xFFFF. With isLoop true,
     * page pageIndex starts at pageIndex*15. The page that reaches the end is marked 0xFFFF, and
     * earlier pages carry pageIndex as their sequence. Example: 40 entries give 0..14 (sn 0),
     * 15..29 (sn 1) and 30..39 (sn 0xFFFF).
     */
    fun sendTodoPage(isLoop: Boolean) {
        "isLoop=$isLoop"
        val tempList: List<PbApi.todolists_t> =
            if (!isLoop) {
                // 不需要循环的直接发送
                sequenceNumber = TODO_SEQUENCE_NUMBER_OVER
                pbTodoList
            } else {

                val startIndex = pageIndex * TODO_PAGE_SIZE
                val endIndex = startIndex + TODO_PAGE_SIZE
                val needOver =
                    if (endIndex >= pbTodoList.size) {
                        // 下一页比数据总数多，那么下一页就是最后一页。要标识为结束
                        sequenceNumber = TODO_SEQUENCE_NUMBER_OVER
                        pbTodoList.size - 1
                    } else {
                        // 未到结尾，发送指定序号，统一顺序
                        sequenceNumber = pageIndex
                        endIndex - 1
                    }
                // slice takes an inclusive range, which is why both last indices subtract 1.
                pbTodoList.slice(startIndex..needOver)
            }
        "tempList = $tempList"
        tempList.forEachIndexed { index, it ->
            "tempList[$index] = ${tempList[index]}"


        }
        // mCount always carries the size of the whole list, not of this page.
        val setTodolists = PbApi.set_todolists_t.newBuilder()
            .setMOperate(1)
            .setMCount(pbTodoList.size)
            .setMSn(sequenceNumber)
            .addAllMInfo(tempList)
            .build()
        // 打包命令
        val cmdPack = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO)
            .setSetTodolists(setTodolists)
            .build()

        val bytes = cmdPack.toByteArray()
        writeCmd(bytes)
    }

   fun sendExitSync() {
        sendOperate(0)
    }

    fun sendOperate(mOperator: Int) {
        // operate=0退出待办界面,设置不能同步,0xffff发一包空数据让手环退出待办编辑状态即可
        // operate=1清空数据
        sequenceNumber = TODO_SEQUENCE_NUMBER_OVER
        val cmd = PbApi.set_todolists_t.newBuilder()
            .setMOperate(mOperator)
            .setMCount(0)
            .setMSn(sequenceNumber)
            .build()
        var message = "清空数据："
        if (mOperator != 1) {
            message = "退出界面，设置不能自动同步："
        }
        message = message + cmd
        // 打包命令
        val cmdPack = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO)
            .setSetTodolists(cmd)
            .build()
        val bytes = cmdPack.toByteArray()
        writeCmd(bytes)
    }
}
