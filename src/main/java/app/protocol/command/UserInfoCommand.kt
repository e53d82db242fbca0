package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Writes the user's profile to the watch; runs SyncUserInfoTask.
 */
class UserInfoCommand(val userId: Int, val age: Int, val sex: Int, val height: Int, val weight: Int) : Command() {
    override val cmdId: Int get() = 131076
}
