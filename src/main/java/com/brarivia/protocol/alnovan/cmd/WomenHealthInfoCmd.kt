package com.brarivia.protocol.alnovan.cmd

import com.brarivia.protocol.alnovan.bean.WomenHealthInfo
import com.brarivia.protocol.base.Command

/**
 * Writes the women's health (period) settings to the watch; runs WomenHealthInfoTask.
 */
class WomenHealthInfoCmd(val womenHealthInfo: WomenHealthInfo? = null) : Command() {
    override val cmdId: Int get() = 131172
}
