/*
 * Builds the ordered list of tool entries, each pairing a drawable id, a string resource and an
 * EnumTool value. buildTools starts from the five defaults and then applies the watch
 * configuration's flags. It removes the do-not-disturb entry when the config hides that menu, and
 * appends drink water, medication and to-do entries in that order when each is supported.
 * isDoNotDisturbTool is the predicate used for the removal.
 */
package app.resources3

import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.brarivia.protocol.config.WatchConfig

class ToolItemProvider {
    companion object {
        fun isDoNotDisturbTool(it: ToolItem) =
            it.enumTool == EnumTool.DO_NOT_DISTURB_MODE

        /**
         * A new mutable list is built on every call, so buildTools can remove and append without
         * affecting any other caller's list.
         */
        fun defaultTools() = mutableListOf<ToolItem>().apply {
            this += ToolItem(
                DrawableIds.device_svg_alarm_reminder,
                StringResources.device_alarm_reminder,
                EnumTool.ALARM_REMINDER
            )
            this += ToolItem(
                DrawableIds.device_svg_sync_weather,
                StringResources.device_sync_weather,
                EnumTool.SYNC_WEATHER
            )
            this += ToolItem(
                DrawableIds.device_svg_incoming_call,
                StringResources.device_incoming_call,
                EnumTool.INCOMING_CALL
            )
            this += ToolItem(
                DrawableIds.device_svg_long_sit_reminder,
                StringResources.device_long_sit_reminder,
                EnumTool.LONG_SIT_REMINDER
            )
            this += ToolItem(
                DrawableIds.device_svg_do_not_disturb_mode,
                StringResources.device_do_not_disturb_mode,
                EnumTool.DO_NOT_DISTURB_MODE
            )
        }

        fun buildTools(config: WatchConfig?): MutableList<ToolItem> {
            val list = defaultTools()
            // A null config means no removal and no extras, so exactly the five defaults come
            // back.
            if (config == null) return list


            if (config.isHiddenNoDisturbMenu) {
                // removeIf drops every entry whose enumTool is DO_NOT_DISTURB_MODE, and
                // defaultTools holds exactly one such entry.
                list.removeIf(::isDoNotDisturbTool)
            }

            // Optional tools always go after the defaults. For example, with drink and to-do
            // supported and the do-not-disturb menu hidden, the result has six items: four
            // defaults, drink water, then to-do.
            if (config.isSupportDrinkReminder) {
                list.add(
                    ToolItem(
                        DrawableIds.device_svg_drink_water_reminder,
                        StringResources.device_drink_water_reminder,
                        EnumTool.DRINK_WATER_REMINDER
                    )
                )
            }
            if (config.isSupportMedicineReminder) {
                list.add(
                    ToolItem(
                        DrawableIds.device_svg_medication_reminder,
                        StringResources.device_medication_reminder,
                        EnumTool.MEDICATION_REMINDER
                    )
                )
            }
            if (config.isSupportTodoListSetting) {
                list.add(
                    ToolItem(
                        DrawableIds.device_ic_todolist,
                        StringResources.device_todo,
                        EnumTool.TODO_BUSINESS
                    )
                )
            }
            return list
        }
    }
}
