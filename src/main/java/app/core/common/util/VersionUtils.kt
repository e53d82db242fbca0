package app.core.common.util

import com.caldatro.alnovan.app.HyApplication

/**
 * Which services this install leans on.
 */
object VersionUtils {

    /**
     * Users outside China get the Google-backed services (maps, location), which need Play
     * Services; a China user does not.
     */
    @JvmStatic
    fun requiresPlayServices(): Boolean = !HyApplication.getInstance().isChinaUser()
}
