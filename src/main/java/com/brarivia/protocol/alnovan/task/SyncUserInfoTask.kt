/*
 * Sends the user's profile to the watch. startTask reads the id, age, sex, height and weight from
 * a UserInfoCommand and rejects the request if any of them is zero. Otherwise it writes a
 * sync-user-info command, and any response then completes the task.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.UserInfoCommand
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.sync_user_info_t

class SyncUserInfoTask : AlnovanCmdTask() {

    /**
     * Nothing in the response is checked here; receiving it counts as success, and cmdId is passed
     * on as the result.
     */
    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        handleSuccess(cmdId)
    }

    override fun startTask() {
        if (command !is UserInfoCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        val command = command as UserInfoCommand

        val usrid = command.userId
        val age = command.age
        val gender = command.sex
        val height = command.height
        val weight = command.weight

        if (!isValidUserInfo(usrid, age, gender, height, weight)) {
            failTask(cmdId, Throwable("userinfo is not available"))
            return
        }

        // Wear style is always sent as 0x00.
        val data1 = sync_user_info_t.newBuilder()
            .setMUsrid(usrid)
            .setMGender(gender)
            .setMAge(age)
            .setMHeight(height)
            .setMWeight(weight)
            .setMWearstyle(0x00)
            .build()
        val data = newCmdBuilder()
            .setCmd(cmd_t.CMD_SYNC_USER_INFO)
            .setSyncUserInfo(data1)
            .build().toByteArray()
        writeCmd(data)

    }

    fun isValidUserInfo(
        id: Int,
        age: Int,
        sex: Int,
        height: Int,
        weight: Int
    ): Boolean {
        // A zero in any field rejects the whole set; e.g. age 0 with every other field filled
        // returns false, and no command is written.
        return !(id == 0 || age == 0 || sex == 0 || height == 0 || weight == 0)
    }
}
