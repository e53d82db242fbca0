/*
 * Completes as soon as any reply arrives, succeeding the task and reporting true; startTask sends
 * nothing beyond the base start.
 */
package com.brarivia.protocol.alnovan.task

import app.task.TaskResult
import protocol.PbApi

class MuteCallPhoneTask : AlnovanCmdTask() {
	override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
		super.onCmdResponse(cmdId, hlCmds)
		succeedTask(cmdId)
		handleSuccess(true)
	}
	
	override fun startTask() {
		super.startTask()
	}
	
	/**
	 * Results always go to the task callback.
	 */
	override fun dispatchResult(result: TaskResult) {
		callback?.onTaskResultCallback(result)
	}

	companion object {}
}
