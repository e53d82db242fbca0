/*
 * Binds the device by sending CMD_BIND_DEVICE with the user id, gender, age, height and weight
 * taken from the BindDeviceCmd, using a 40-second timeout. It then maps the device's bind-operate
 * code to a BindState for the caller. startTask checks the command and resets the retry counter,
 * and onCmdResponse marks the task done before it reports the state.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.alnovan.cmd.BindDeviceCmd
import app.alarm.ProtocolLog
import protocol.PbApi.bind_app_info_t
import protocol.PbApi.hl_cmds

class BindDeviceTask : AlnovanCmdTask() {
    private var mRetryCount = 0

    /**
     * The first three timeouts only raise mRetryCount and resend nothing here; the fourth fails
     * the task. startTask and release set the count back to 0.
     */
    override fun timeoutTask(cmdId: Int) {
        if (mRetryCount < 3) {
            mRetryCount++
        } else {
            failTask(cmdId, Throwable("bind device timeout"))
        }
    }

    override fun startTask() {
        super.startTask()
        if (command !is BindDeviceCmd) {
            failTask(cmdId, Throwable(""))
            return
        }

        val userInfo = (command as BindDeviceCmd).userInfo
        val userId = userInfo.userId
        val age = userInfo.age
        val sex = userInfo.sex
        val height = userInfo.height
        val weight = userInfo.weight


        // A zero userId counts as missing, so the task fails before anything is written.
        if (userId == 0) {
            failTask(cmdId, Throwable("bind device, userId is null"))
            return
        }
        mRetryCount = 0

        val bindAppInfo = bind_app_info_t.newBuilder()
                .setMUsrid(userId) //IDL UserId为int
                .setMGender(sex)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .build()

        val appCmd = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_BIND_DEVICE)
                .setSetAppInfo(bindAppInfo)
                .build()

        writeCmdWithTimeout(appCmd.toByteArray(), 40000L)
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // Any response succeeds the task, but handleSuccess runs only when the reply carries
        // rBindDevice. Codes 1 to 5 map to their states, and any other code maps to
        // VERIFY_INVALID.
        succeedTask(cmdId)
        if (hlCmds.hasRBindDevice() && hlCmds.rBindDevice != null) {
            ProtocolLog.logDebugMessage(TAG, "mBindState: ${hlCmds.rBindDevice.mBindOperate}")
            val data = when (hlCmds.rBindDevice.mBindOperate) {
                //绑定验证成功
                1 -> BindState.VERIFY_SUCCEED
                //绑定验证取消
                2 -> BindState.VERIFY_CANCEL
                //绑定验证确认
                3 -> BindState.VERIFY_CONFIRM
                //绑定验证超时
                4 -> BindState.VERIFY_TIMEOUT
                //绑定验证开始
                5 -> BindState.VERIFY_START
                else -> BindState.VERIFY_INVALID
            }
            handleSuccess(data)
        }
    }

    override fun release() {
        super.release()
        mRetryCount = 0
    }

    companion object {
        private const val TAG = "BindDeviceTask"
    }
}
