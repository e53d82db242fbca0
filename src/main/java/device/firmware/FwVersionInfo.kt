/*
 * Holds the eight parts of a dotted firmware version string, with empty text and zero numbers as
 * defaults.
 */
package device.firmware

data class FwVersionInfo(
  var year: String = "",
  var projectNo: String = "", // 项目号
  var hardwareVersion: String = "", // 硬件版本
  var trueType: String = "",
  var sdVerson: Int = 0,
  var uiVersion: Int = 0, // ui版本
  var mainVersion: Int = 0, // 固件大版本号
  var subVersion: Int = 0, // 固件小版本号
)
