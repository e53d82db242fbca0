/*
 * Packs DeviceParams into the 19-byte device settings command with id 0x10005. Height and weight
 * take two bytes each and targetSteps four, all high byte first; every other field keeps only its
 * low 8 bits.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams

/**
 *
 * @Description 设备参数设置
 */
class DeviceParamsCommand(private val deviceParams: DeviceParams) : Command() {
    override val cmdId: Int get() = 0x10005

    override val data: ByteArray get() {
        return byteArrayOf(
            0x05.toByte(), // 头
            ((deviceParams.height shr 8) and 0xff).toByte(),
            (deviceParams.height and 0xff).toByte(),
            ((deviceParams.weight shr 8) and 0xff).toByte(),
            (deviceParams.weight and 0xff).toByte(),
            deviceParams.brightenScreenTime.toByte(), // 亮屏时间
            ((deviceParams.targetSteps shr 24) and 0xff).toByte(),
            ((deviceParams.targetSteps shr 16) and 0xff).toByte(),
            ((deviceParams.targetSteps shr 8) and 0xff).toByte(),
            (deviceParams.targetSteps and 0xff).toByte(),
            (if (deviceParams.enableScreenWhenWristUp) 0x01 else 0).toByte(),
            deviceParams.maximumHeartRateWarning.toByte(),//最大心率
            0.toByte(),//未知
            deviceParams.age.toByte(),
            deviceParams.sex.toByte(),
            deviceParams.deviceLostWarning.toByte(),
            deviceParams.language.toByte(),//语言
            deviceParams.temperatureUnit.toByte(), //温度
            deviceParams.minimumHeartRateWarning.toByte() //最小心率
        )
    }
}
