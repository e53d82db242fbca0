/*
 * Defines what a BLE command handler must supply: lifecycle calls (init, bind, start, stop,
 * reset), connection callbacks, send and receive hooks, and entry points for commands, queries and
 * config. Every hook takes untyped varargs, so each subclass decides what the arguments mean and
 * must cast them itself.
 */
package app.ble.control;

import android.app.Activity;

import com.caldatro.alnovan.service.control.IWatchBleControl;

public abstract class BleCommandHandler {
    /**
     * Filled only through setBleControl. Nothing in this class reads it, so a subclass that uses
     * it depends on the setter having been called first.
     */
    public IWatchBleControl bleControl;

    public void setBleControl(IWatchBleControl bleControl) {
        this.bleControl = bleControl;
    }

    /**
     * 初始化
     */
    public abstract void init(Activity context, Object... extra);

    public abstract void bind(Activity context, Object... extra);

    /**
     * 处于连接状态中
     */
    public abstract boolean isConnected();

    /**
     * ble 处于可以收发指令的状态
     */
    public boolean isReady() {
        // Defaults to not ready, so a subclass that never overrides this always reports that it
        // cannot send or receive commands.
        return false;
    }

    /**
     * 连接已建立
     */
    public abstract void onConnected(Object... extra);

    /**
     * 连接断开
     */
    public abstract void onDisconnected(Object... extra);


    //ble 收发

    /**
     * 发送队列中的任务
     */
    public abstract void sendRequest(Object... extra);

    /**
     * 外设通知app数据到达
     */
    public abstract void onNotify(Object... extra);

    /**
     * app写数据到外设
     */
    public abstract void onWrite(Object... extra);

    /**
     * ble读取其他设备数据
     */
    public abstract void onRead(Object... extra);

    /**
     * ble 报错
     */
    public abstract void onError(Object... extra);


    /**
     * 配置启动任务
     */
    public void start(Object... extra) {

    }

    /**
     * 停止任务
     */
    public abstract void stop(Object... extra);

    /**
     * 重置参数
     */
    public void reset() {

    }

    /**
     * 发送指令
     */
    public abstract void sendCommand(Object... extra);

    /**
     * 指令返回
     */
    public abstract void onCommandResult(Object... extra);

    /**
     * 更新
     */
    public abstract void update(Object... extra);

    /**
     * 查询
     */
    public abstract void query(Object... extra);

    /**
     * 更新配置
     */
    public abstract void setConfig(Object... extra);


    /**
     * ble 状态改变
     */
    public abstract void onStateChanged(Object... extra);

    public abstract void parseData(Object... extra);

}
