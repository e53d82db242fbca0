/*
 * Wraps one required WomenHealthConfig object under command id 131173.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * 女性健康配置命令
 */
class WomenHealthCommand(
    val womenHealthConfig: WomenHealthConfig
) : Command() {
    override val cmdId: Int get() = 131173
}
