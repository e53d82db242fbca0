/*
 * Builds the watch's DeviceParams from the user's profile and the stored watch configuration. A
 * null argument falls back to UserInfoManager's current user. Missing or unparsable profile values
 * use defaults: age 18, weight 55, step goal 8000, height 170, sex 1 and user id 0.
 */
package app.settings;

import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.brarivia.protocol.data.bean.DeviceParams;

import kotlin.text.StringsKt;

public final class DeviceParamsFactory {

    public static DeviceParams createDeviceParams(UserInfo userInfo) {
        if (userInfo == null) {
            userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        }

        int age = userInfo == null ? 18 : userInfo.getAge();
        // Weight is parsed as a float and later truncated by intValue, so "62.8" gives 62. Text
        // that doesn't parse becomes null and then 55.
        Number weight = userInfo == null || userInfo.getWeight() == null ? null : StringsKt.toFloatOrNull(userInfo.getWeight());
        if (weight == null) {
            weight = 55;
        }
        // toIntOrNull rejects decimal text, so a step target or stature such as "170.5" falls back
        // to its default.
        Integer stepTarget = userInfo == null || userInfo.getStepTarget() == null ? null : StringsKt.toIntOrNull(userInfo.getStepTarget());
        int stepGoal = stepTarget == null ? 8000 : stepTarget;
        Integer stature = userInfo == null || userInfo.getStature() == null ? null : StringsKt.toIntOrNull(userInfo.getStature());
        int height = stature == null ? 170 : stature;
        // Screen-on duration, raise-to-wake and distance unit come from the watch config, not the
        // profile.
        WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
        boolean raiseWristScreenEnable = watchData.getRaiseWristScreenEnable();
        int screenBrightDur = watchData.getScreenBrightDur();
        int distanceUnit = watchData.getDistanceUnit();

        int sex = userInfo == null ? 1 : userInfo.getSex();
        int timeFormat = WatchDataHelper.INSTANCE.getTimeFormat();
        // 最大心率警告、防丢、语言、温度单位、最小心率警告取 DeviceParams 的默认值
        DeviceParams params = new DeviceParams(height,
                weight.intValue(), screenBrightDur, stepGoal, raiseWristScreenEnable, 160,
                age, sex, 0, 1, 1, 40, timeFormat ,
                distanceUnit);
        params.setUserId(userInfo == null ? 0 : userInfo.getUserId());
        return params;
    }
}
