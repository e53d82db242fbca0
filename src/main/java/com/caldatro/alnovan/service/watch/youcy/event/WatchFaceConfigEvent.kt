/*
 * Reads the watch's current face configuration with the command bytes 26, 1 and acts on the reply
 * according to mode. In mode 0 the watch's plate id is compared with the given one: if they match,
 * the event completes and ResultStatus(7) is posted; otherwise the encoded face data goes to an
 * UPDATE_WATCH_UI event and this event completes. In mode 1 the reported resolution, type and
 * plate id are posted as a WatchFaceHolder. A reply that does not start with 26, 1 or is shorter
 * than 15 bytes leaves the event uncompleted.
 */
package com.caldatro.alnovan.service.watch.youcy.event

import com.caldatro.alnovan.bean.WatchFaceInfo
import com.caldatro.alnovan.service.watch.WatchConstant
import app.common.core.service.watch.youcy.util.ProtocolUtil
import app.log.ByteReader
import app.log.LogWrapper
import app.common.core.log.codec.FaceDataEncoder
import app.model.ResultStatus
import app.model.WatchFaceHolder
import org.greenrobot.eventbus.EventBus

class WatchFaceConfigEvent : YoucyCmdEvent() {
    /**
     * Comes from args[0]; only modes 0 and 1 act on the reply, and any other mode just completes.
     */
    var mode = 0
    /**
     * Set only in mode 0; handlePlateId parses it as a Long and treats null as 0.
     */
    var plateId: String? = null
    var faceData: String? = null

    companion object {
        private const val TAG = "WatchFaceConfigEvent"
    }

    /**
     * Completes the event, then posts ResultStatus(7) on the default EventBus.
     */
    fun completeAndNotify(cmdId: Int,vararg args: Any) {
        super.notifyEventCompleted(cmdId,*args)
        EventBus.getDefault().post(ResultStatus(7))
    }

    fun handlePlateId(plateId: Long) {
        // A plateId string that is not a number makes toLong throw NumberFormatException.
        if((this.plateId?.toLong() ?: 0L) == plateId){
            completeAndNotify(cmdId)
        }else{
            // The ids differ, so the encoded face data is handed on to the next command; this event
            // is then completed so the queue can run it.
            notifyNextEvent(WatchConstant.Cmd.UPDATE_WATCH_UI, FaceDataEncoder.encode(faceData),0)
            notifyEventCompleted(cmdId)
        }
    }

    override fun doEvent(cmdId: Int) {
        super.doEvent(cmdId)
        // Mode 0 also needs args[1] as the plate id and args[2] as the face data, both Strings.
        mode = args[0] as Int
        if(mode == 0){
            plateId = args[1] as String
            faceData = args[2] as String
        }
        sendCmd(byteArrayOf(26, 1))
    }

    override fun parseBleData(cmdId: Int, result: ByteArray) {
        super.parseBleData(cmdId, result)
        if (ProtocolUtil.unsigned(result[0]) == 26 &&
            ProtocolUtil.unsigned(result[1]) == 1
        ) {
            // Reply layout: two command bytes, plate id (4), width (2), height (2), type (1), max
            // data size (4), 15 bytes in all.
            if (result.size >= 15) {
                var index = 2
                val plateId = ByteReader.readUnsignedInt(byteArrayOf(result[index++], result[index++], result[index++], result[index++]))
                val picW = ByteReader.readSignedShort(byteArrayOf(result[index++], result[index++]))
                val picH = ByteReader.readSignedShort(byteArrayOf(result[index++], result[index++]))
                val sType = ProtocolUtil.unsigned(result[index++])
                val maxDataSize = ByteReader.readUnsignedInt(byteArrayOf(result[index++], result[index++], result[index++], result[index++]))
                LogWrapper.logDebug(
                    TAG,
                    "plateId=$plateId 分辨率=${picW}x$picH sType=$sType maxDataSize=$maxDataSize"
                )

                // After a successful reply the event is completed here, except in mode 0, where
                // handlePlateId completes it, after passing work to the next event if the ids differ.
                when (mode) {
                    0 -> {
                        handlePlateId(plateId)
                    }
                    1 -> {
                        val watchFaceInfo = WatchFaceInfo(picW, picH, sType)
                        watchFaceInfo.plateId = "$plateId"
                        EventBus.getDefault().post(WatchFaceHolder(watchFaceInfo))
                    }
                }
                if (mode != 0) notifyEventCompleted(cmdId)
            }
        }
    }
}
