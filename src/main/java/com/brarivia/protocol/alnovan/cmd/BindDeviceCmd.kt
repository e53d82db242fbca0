package com.brarivia.protocol.alnovan.cmd

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.UserInfo

/**
 * Binds the watch to the user; runs BindDeviceTask.
 */
class BindDeviceCmd(val userInfo: UserInfo) : Command() {
    override val cmdId: Int get() = 131073
}
