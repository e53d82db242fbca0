/*
 * Asks the device for its female health settings and turns the reply into a WomenHealthConfig.
 * startTask sends CMD_GET_FEMALE_INFO only for a WriteCommand. onCmdResponse either fails on a
 * nonzero error code or unpacks the femaleHealth block, its record list and the openFlag bits,
 * then succeeds and removes the task.
 */
package com.brarivia.protocol.alnovan.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import app.protocol.command.WriteCommand
import app.task.TaskResult
import protocol.PbApi

class GetWomenHealthConfigTask : AlnovanCmdTask() {
	private val logTag:String = "SynWomenHealthConfigTask"
	
	override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
		super.onCmdResponse(cmdId, hlCmds)
		var errorCode = hlCmds.rErrorCode.err
		LogUtils.d(logTag, "女性健康 协议 接收 parsePbCmdData errorCode$errorCode hl_cmds:$hlCmds")
		// A nonzero device error code fails the task and returns here.
		if(errorCode !=0) {
			failTask(cmdId,Throwable("errorCode $errorCode"))
			return
		}
		// A reply without femaleHealth still succeeds, but handleSuccess is never called, so no
		// config is delivered.
		var result = WomenHealthConfig()
		
		if(hlCmds.hasFemaleHealth()){
			var startPeriod = hlCmds.femaleHealth.startPeriod
			var periodDays = hlCmds.femaleHealth.periodDays
			var allDays = hlCmds.femaleHealth.allDays
			
			var period = hlCmds.femaleHealth.recordList
			var periodList =ArrayList<WomanHealthRecord>()
			// Each record copies the start, period-days and all-days fields in that order.
			period.forEach {
				var it2 = WomanHealthRecord(it.mStartPeriod, it.mPeriodDays, it.mAllDays)
				periodList.add(it2)
			}
			
			var nowStartPeriod = hlCmds.femaleHealth.mNowStartPeriod
			var nowPeriodDays = hlCmds.femaleHealth.mNowPeriodDays
			var nowAllDays = hlCmds.femaleHealth.mNowAllDays
			var nonStartPeriod = hlCmds.femaleHealth.mNonStartPeriod
			var nonPeriodDays = hlCmds.femaleHealth.mNonPeriodDays
			var nonAllDays = hlCmds.femaleHealth.mNonAllDays
			
			// openFlag bits 0-2 and 3-5 hold two sets of the same three switches; e.g. openFlag
			// 0x05 sets only noticeMaternal and isPregnant.
			var noticeMaternal = (hlCmds.femaleHealth.openFlag shr 0 and 0x01) != 0
			var noticePeriod = (hlCmds.femaleHealth.openFlag shr 1 and 0x01) != 0
			var isPregnant = (hlCmds.femaleHealth.openFlag shr 2 and 0x01) != 0
			
			var noticeMaternal0 = (hlCmds.femaleHealth.openFlag shr 3 and 0x01) != 0
			var noticePeriod1 = (hlCmds.femaleHealth.openFlag shr 4 and 0x01) != 0
			var isPregnant1 = (hlCmds.femaleHealth.openFlag shr 5 and 0x01) != 0

			result = WomenHealthConfig(0,startPeriod,
					periodDays,allDays,periodList,nowStartPeriod,nowPeriodDays,nowAllDays,
					nonStartPeriod,nonPeriodDays,nonAllDays,noticeMaternal,noticePeriod,
					isPregnant,noticeMaternal0,noticePeriod1,isPregnant1
			)
			
			handleSuccess(result)
		}
		succeedTask(cmdId,true)
	}
	
	override fun startTask() {
		super.startTask()
		val pdCmd = when(command){
			is WriteCommand->{
				newCmdBuilder()
					.setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_FEMALE_INFO)
					.build()
					.toByteArray()
			}
			else->{
				// Any other command type fails at once and nothing is written.
				failTask(cmdId,Throwable(""))
				return
			}
		}
		writeCmd(pdCmd = pdCmd)
	}

	override fun dispatchResult(result: TaskResult) {
		// Results go to the task callback when no command is set, otherwise to the command
		// configuration's callback.
		if (command == null) {
			callback?.onTaskResultCallback(result)
		} else {
			mCmdConfigure.mResultCallback?.onTaskResultCallback(result)
		}
	}
}
