package solranex;

import android.app.Activity;

import app.ble.control.BleCommandHandler;
import app.watch.youcy.features.WatchConfig2;

import com.caldatro.alnovan.service.watch.youcy.YoucyWatchControl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 优塞手表设备控制器
 * 处理手表上的各种命令和功能设置
 */
public class WatchCommandSender extends BleCommandHandler {

    /**
     * 设置计步目标
     * @param stepGoal 目标步数
     */
    public void setStepGoal(Object... stepGoal) {
        bleControl.sendBleCmdToDevice(65590, stepGoal);
    }

    /**
     * 停止手机查找手表
     */
    public final void stopPhoneFind() {
        bleControl.sendBleCmdToDevice(65792);
    }

    /**
     * 设置闹钟
     * @param alarms 闹钟数据数组
     */
    public void setAlarmClock(Object... alarms) {
        bleControl.sendBleCmdToDevice(65541, alarms);
    }

    /**
     * 设置勿扰模式
     * @param dndParams 勿扰模式参数
     */
    public void setDndMode(Object... dndParams) {
        bleControl.sendBleCmdToDevice(65570, dndParams);
    }

    /**
     * 设置手表上的单位系统（公制/英制）
     * @param params 单位系统参数
     */
    public void setUnitSystem(Object... params) {
        bleControl.sendBleCmdToDevice(65537, params);
    }

    /**
     * 停止手表上的测量功能
     */
    public final void stopMeasurement() {
        bleControl.sendBleCmdToDevice(65591);
    }

    /**
     * 设置睡眠监测功能
     * @param sleepParams 睡眠监测参数
     */
    public void setSleepMonitor(Object... sleepParams) {
        bleControl.sendBleCmdToDevice(65586, sleepParams);
    }

    /**
     * 开始测量功能（带UI显示）
     * @param uiContext UI上下文界面
     * @param measureParams 测量参数
     */
    @Override
    public void init(Activity uiContext, Object... measureParams) {
        bleControl.sendBleCmdToDeviceBindUI(uiContext, 65602, measureParams);
    }

    /**
     * 重置手表到初始状态
     */
    @Override
    public void reset() {
        // Uses the Now variant, like setTimeNow. The other commands here go through
        // sendBleCmdToDevice.
        bleControl.sendBleCmdToDeviceNow(65589);
    }

    /**
     * 检查手表是否支持增强版功能
     * @return 是否支持增强版功能
     */
    @Override
    public boolean isConnected() {
        // bleControl must be a YoucyWatchControl, or this cast throws ClassCastException. A null
        // config reads as false.
        WatchConfig2 watchConfig = ((YoucyWatchControl) bleControl).getWatchConfig();
        return watchConfig != null ? watchConfig.isExtraFeatureSupported() : false;
    }

    /**
     * 依次下发各项设置命令，最后执行重置
     * @param resetParams 复位参数
     */
    @Override
    public void sendCommand(Object... resetParams) {
        // 停止测量
        stopMeasurement();
        // These setters run with no arguments, so each one sends its command with an empty
        // parameter array.
        onDisconnected();
        setUnitSystem();
        setAlarmClock();
        // 设置当前时间
        setTimeNow();
        setLongSit();
        syncWeather();
        setSleepMonitor();
        stopPhoneFind();
        setDndMode();
        // 最后执行设备重置
        reset();
    }

    /**
     * 设置手表的语言
     * @param language 语言代码
     */
    @Override
    public void start(Object... language) {
        bleControl.sendBleCmdToDevice(65584, language);
    }

    /**
     * 设置手表屏幕亮度
     * @param brightness 亮度值
     */
    @Override
    public void onCommandResult(Object... brightness) {
        bleControl.sendBleCmdToDevice(65604, brightness);
    }

    /**
     * 设置天气推送功能
     * @param weatherParams 天气相关参数
     */
    @Override
    public void parseData(Object... weatherParams) {
        bleControl.sendBleCmdToDevice(65557, weatherParams);
    }

    /**
     * 设置心率报警功能
     * @param alarmParams 报警参数
     */
    @Override
    public void stop(Object... alarmParams) {
        bleControl.sendBleCmdToDevice(65576, alarmParams);
    }

    /**
     * 设置步数目标提醒
     * @param reminderParams 提醒参数
     */
    @Override
    public void onConnected(Object... reminderParams) {
        bleControl.sendBleCmdToDevice(65542, reminderParams);
    }

    /**
     * 设置时间格式（12/24小时制）
     * @param format 格式参数
     */
    @Override
    public void onDisconnected(Object... format) {
        bleControl.sendBleCmdToDevice(65540, format);
    }

    /**
     * 打开摄像头UI（用于手表遥控拍照）
     * @param uiContext UI上下文界面
     * @param params 参数
     */
    @Override
    public void bind(Activity uiContext, Object... params) {
        // Shares command 65601 with startCamera. This variant binds the send to the given
        // Activity.
        bleControl.sendBleCmdToDeviceBindUI(uiContext, 65601, params);
    }

    /**
     * 开启摄像头功能
     * @param params 参数
     */
    @Override
    public void sendRequest(Object... params) {
        bleControl.sendBleCmdToDevice(65601, params);
    }

    /**
     * 停止测量功能
     * @param params 参数
     */
    @Override
    public void onNotify(Object... params) {
        stopMeasurement();
    }

    /**
     * 设置自动血氧检测功能（如果有在线血氧功能）
     * @param bloodOxygenParams 血氧检测参数
     */
    @Override
    public void update(Object... bloodOxygenParams) {
        // When getWatchConfig returns null or lacks online-plate support, this returns silently
        // and nothing is sent.
        if (!isOnlinePlateEnabled()) return;
        // 发送血氧检测命令到手表
        bleControl.sendBleCmdToDevice(65587, bloodOxygenParams);
    }

    /**
     * 设置自动血压检测功能（如果有在线血压功能）
     * @param bloodPressureParams 血压检测参数
     */
    @Override
    public void onWrite(Object... bloodPressureParams) {
        // Same gate as setBloodOxygenAuto, so nothing is sent without online-plate support.
        if (!isOnlinePlateEnabled()) return;
        // 发送血压检测命令到手表
        bleControl.sendBleCmdToDevice(65588, bloodPressureParams);
    }

    /**
     * 设置手机通话通知（来电提醒）
     * @param callParams 通话参数
     */
    @Override
    public void setConfig(Object... callParams) {
        bleControl.sendBleCmdToDevice(65555, callParams);
    }

    /**
     * 设置音乐播放控制功能
     * @param musicParams 音乐控制参数
     */
    @Override
    public void query(Object... musicParams) {
        bleControl.sendBleCmdToDevice(65585, musicParams);
    }

    /**
     * 查找手机功能
     * @param findPhoneParams 查找手机参数
     */
    @Override
    public void onRead(Object... findPhoneParams) {
        ArrayList<Object> params = new ArrayList<>();
        // 首个参数固定为0
        params.add(0);
        // A leading 0 is always prepended. E.g. arguments (1) are sent as [0, 1], and no arguments
        // as [0].
        params.addAll(Arrays.asList(findPhoneParams));
        // 发送查找手机命令到手表
        bleControl.sendBleCmdToDevice(65593, params.toArray());
    }

    /**
     * 设置闹钟同步
     * @param alarmParams 闹钟同步参数
     */
    @Override
    public void onStateChanged(Object... alarmParams) {
        // 与setAlarmClock保持一致
        this.setAlarmClock(alarmParams);
    }

    /**
     * 设置手表当前时间
     * @param timeParams 时间参数
     */
    public void setTimeNow(Object... timeParams) {
        // 立即发送设置时间命令
        bleControl.sendBleCmdToDeviceNow(65539, timeParams);
    }

    /**
     * 设置久坐提醒功能
     * @param longSitParams 久坐提醒参数
     */
    public void setLongSit(Object... longSitParams) {
        bleControl.sendBleCmdToDevice(65538, longSitParams);
    }

    /**
     * 检查是否支持在线血氧/血压功能
     * @return 是否支持在线血氧/血压功能
     */
    public boolean isOnlinePlateEnabled() {
        // Same cast requirement as isConnected. Returns false while getWatchConfig returns null.
        WatchConfig2 watchConfig = ((YoucyWatchControl) bleControl).getWatchConfig();
        return watchConfig != null ? watchConfig.isOnlinePlateSupported() : false;
    }

    /**
     * 同步天气数据
     */
    public final void syncWeather() {
        bleControl.sendBleCmdToDevice(65603);
    }

    @Override
    public void onError(Object... params) {
        // 空实现，忽略的命令不需要实际操作
    }
}
