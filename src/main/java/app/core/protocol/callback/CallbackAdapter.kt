/*
 * Gives empty default bodies for every watch data callback interface it implements, so a listener
 * can extend it and override only the events it cares about. BleConfig keeps instances of this
 * type in its receivers list; addReceiver accepts only this type, while removeReceiver takes any
 * OnReceiverDataCallback.
 */
package app.core.protocol.callback

import app.task.TaskResult
import com.brarivia.protocol.callback.OnAlarmDataChangeCallback
import com.brarivia.protocol.callback.OnHeartDataCallback
import com.brarivia.protocol.callback.OnMusicDataCallback
import com.brarivia.protocol.callback.OnMuteCallPhoneCallback
import com.brarivia.protocol.callback.OnPowerModelChangeCallback
import com.brarivia.protocol.callback.OnReceiverDataCallback
import com.brarivia.protocol.callback.OnSpo2DataCallback
import com.brarivia.protocol.callback.OnSportDataCallback
import com.brarivia.protocol.callback.OnSportTargetChangeCallback
import com.brarivia.protocol.callback.OnStepDataCallback
import com.brarivia.protocol.callback.OnStressDataCallback
import com.brarivia.protocol.callback.OnWatchSportDataCallback
import com.brarivia.protocol.callback.OnWatchWomanDataCallback
import com.brarivia.protocol.callback.OnWatchfaceIdChangeCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * Open so it can be subclassed; every override below does nothing, so any event a subclass does
 * not override is silently dropped rather than causing an error.
 */
open class CallbackAdapter : OnReceiverDataCallback, OnSportDataCallback,
    OnStepDataCallback, OnHeartDataCallback, OnSpo2DataCallback,
    OnAlarmDataChangeCallback,
    OnMusicDataCallback,
    OnSportTargetChangeCallback,
    OnStressDataCallback,
    OnWatchSportDataCallback,
    OnWatchWomanDataCallback,
    OnWatchfaceIdChangeCallback,
    OnPowerModelChangeCallback,
    OnMuteCallPhoneCallback
{
    // The TaskResult is neither read nor changed here; only an override decides what a finished
    // task result means.
    override fun onReceiverResultData(result: TaskResult) {}
    override fun onReceiverWatchSportData(data: List<SportData>) {}
    override fun onStepDataChanged(stepData: RealStepData) {}
    override fun onReceiverWatchWomanData(data: WomenHealthConfig) {}
    override fun onHeartDataChange(isMeasuring: Boolean, realHeart: RealHeart) {}
    override fun onSpo2DataChanged(realSpo2: RealSpo2) {}
    override fun onAlarmDataChange(alarmList: List<AlarmBean>) {}
    // The command arrives as a bare Int, and this class gives no meaning to its values.
    override fun onMusicDataChange(command: Int) {}
    override fun onSportDataChanged(sportData: WatchSportData) {}
    override fun onSportTargetChange(target: SportTarget) {}
    override fun onStressDataChanged(realStress: RealStress) {}
    override fun onWatchfaceIdChange(watchfaceId: DialInfo) {}
    // Like the music callback, the model is a bare Int with no meaning assigned here.
    override fun onPowerModelChange(model: Int) {}
    // The only callback without a payload, so overriding it is the only way to learn that the
    // event happened.
    override fun onMuteCallPhone() {}
}
