/*
 * Splits a dotted firmware version string into a FwVersionInfo, leaving every field at its default
 * when the string is empty or has no dot.
 */
package device.firmware

import android.text.TextUtils

object FwVersionParser {

  fun parseFwVersion(fwVersion: String): FwVersionInfo {
    return FwVersionInfo().apply {
      try {
        if (!TextUtils.isEmpty(fwVersion) && fwVersion.contains(".")) {
          val versionList = fwVersion.split(".", limit = 9)
          year = versionList[0]
          projectNo = versionList[1]
          hardwareVersion = versionList[2]
          trueType = versionList[3]
          // Fewer than eight parts or a non-numeric part throws, and the catch swallows it, so
          // fields set before the failure keep their values and later ones stay at defaults.
          sdVerson = versionList[4].toInt()
          uiVersion = versionList[5].toInt()
          mainVersion = versionList[6].toInt()
          subVersion = versionList[7].toInt()
        }
      } catch (e: Exception) {}
    }
  }
}
