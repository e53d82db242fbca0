/*
 * Contract for a watch settings screen: integer ids for each setting row, two lists of rows, a
 * list of app notification items, and a setter for the BLE command handler the screen sends
 * commands through.
 */
package com.caldatro.alnovan.ui.device.watch;

import com.caldatro.lib_room.table.MsgNotifyAppItem;

import app.ble.control.BleCommandHandler;

import java.util.List;

public interface IWatchConfig {
    String DEFAULT_DB_KEY = "12345";

    /**
     * Each id from 1 to 19 is distinct, so a WatchItem's id can tell which setting a row stands
     * for.
     */
    int CALL_REMINDER = 1;//来电短信提醒
    int CLOCK_REMINDER = 2;//闹钟提醒
    int STAND_REMINDER = 3;//久坐提醒
    int COMPLETE_REMINDER = 4;//目标完成提醒
    int MSG_NOTIFY = 5;//消息通知
    int ANTI_NOTIFY = 6;//防丢提醒
    int NOT_DISTURB = 7;//勿扰模式
    int HEARTRATE_CHECK = 8;//心率异常提醒
    int TIME_FORMAT = 9;//时间制
    int RAISE_SCREEN = 10;//抬腕亮屏
    int MUSIC_CONTROL = 11;
    int FIND_PHONE = 12;
    int SCREEN_BRIGHT_DUR = 13;//显示亮屏时长
    int CARD = 14;//公交卡
    int WATCH_PLATE = 15;//表盘
    int WEATHER_SET = 16;//天气设置
    int HEALTHY_MONITOR = 17;
    int WATCH_MENU = 18;//手表菜单显示与设置
    int WATCH_LANGUAGE = 19;//语言切换

    List<MsgNotifyAppItem> getMsgNotifyItmes();

    List<WatchItem> getItmes1();

    List<WatchItem> getItmes2();

    void setControlHelper(BleCommandHandler controlHelper);

}
