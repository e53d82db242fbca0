package app.device.util

/** Process-wide switches of the device screens; the sport detail screen raises [flag] when it opens. */
object DeviceSettings {
    var flag = false
}
