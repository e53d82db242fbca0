/*
 * Groups the integer codes used when talking to the watch over BLE into nested interfaces: command
 * ids, product ids, per-feature switch ids, switch categories, history data kinds, config items,
 * language ids, a message id, connection states and UI connection states. Fields declared in
 * nested interfaces are implicitly public static final, so callers reference them as
 * WatchConstant.Cmd.X and so on. Most values are literal compile-time constants. The WatchBleState
 * group instead copies codes from the protocol library's own state enum when the interface is
 * initialized.
 */
package com.caldatro.alnovan.service.watch;

public interface WatchConstant {
    /**
     * Command ids are written sometimes in decimal and sometimes in hex, so convert before adding
     * one to avoid a collision. For example SET_TIME_DISTANCE_FORMAT 65537 is 0x10001, and
     * GET_DEVICE_ADDRESS 0x10009 is 65545.
     */
    interface Cmd {
        int OnClickKey = 65585;
        int SYNC_QUICK_SWITCH = 65586;
        int UPDATE_OTA = 65584;
        int SEND_MESS_TO_WATCH = 65557;
        int TAKE_PICTURE = 65556;//拍照
        int UPDATE_MOBILE_CALL_STATUES = 65555;//手机来电状态
        int SET_TIME_DISTANCE_FORMAT = 65537;
        int GET_DEVICE_VER_INFO = 65538;//版本信息
        int GET_DEVICE_BATTERY_INFO = 65539;//电池信息
        int SET_DATE_TIME = 65540;
        int SET_DEVICE_PARAMS = 65541;
        int SET_ALARM_MOTOR = 65542;//马达响动几下
        int SET_VIBRATE = 65543;
        int RESET_DEVICE = 65544;//复位
        int GET_DEVICE_ADDRESS = 0x10009;
        /**
         * 65552 is 0x10010, so the jump from RESET_DEVICE 65544 (0x10008) passes through
         * GET_DEVICE_ADDRESS 0x10009 and then skips straight to 0x10010.
         */
        int GET_REAL_STEP = 65552;//获取实时步数
        int GET_HISTORY_STEP = 65553;//获取历史步数
        int GET_HISTORY_SLEEP = 65554;//获取历史睡眠
        int GET_HISTORY_SPORT = 65572;//获取所有的运动历史数据
        int UPDATE_SPORT = 65574;//更新运动数据

        int SEND_CONTACT_INFO = 65558;//发送联系人信息
        int SET_WEATHER_INFO = 65559;//设置天气信息
        int SET_LONG_SIT_NOTIFY = 65560;//久坐提醒
        int SET_NO_DISTURBANCE_MODE = 65561;//设置免打扰模式
        int GET_REAL_HEART_DATA = 65568;//获取实时心率
        int SET_DEVICE_POWER_OFF = 65569;//手表关机
        int SET_HEART_MEASURE_MODEL = 65570;//心率测量
        int GET_HISTORY_HEART_DATA = 65571;//获取历史心率
        int SEND_VERIFY_NOTIFY = 65576;//发送应用消息给手环
        int UPDATE_WATCH_UI = 65575;//更新表盘
        int FIND_PHONE = 65577;//查找手机
        int GET_CURRENT_SPORT_MODEL = 65573;//获取运行中的运动模式

        /**
         * From here on the ids are written in hex; 0x1003A sits between 0x10039 and 0x10041
         * numerically, and SEND_BLE_INIT_COMPLETED 0x10100 lies well above the rest.
         */
        int AGPS = 0x10033;//AGPS
        int GET_HISTORY_SPO2 = 0x1003A;//获取Spo2
        int SYNC_MTU = 0x10035;//同步MTU
        int GPS_HISTORY = 0x10034;//Gps

        int QUERY_WATCH_FACE_CONFIG = 0x10039;//查询表盘配置
        int MUSIC_CONTROL = 0x10038;//音乐控制
        int SET_WATCH_LANGUAGE = 0x10037;
        int READ_WATCH_CONFIG = 0x10036;
        int SET_NFC_OPERATE = 0x10041;
        int COPY_ACCESS_CARD = 0x10042;
        int QUERY_ONLINE_PLATE = 0x10043;
        int QUERY_CLOCK_SUPPORT_COUNT = 0x10044;

        // 连接成功
        int SEND_BLE_INIT_COMPLETED = 0x10100;
    }

    /**
     * Product ids are a separate number space from Cmd: small ints from 1 to 6, with no constant
     * taking the value 3.
     */
    interface Pid {
        int ALNOVAN_LS01 = 1;
        int YCY_LS02 = 2;
        int YCY_LS04 = 4;
        int YCY_LS05 = 5;
        int ALNOVAN_LS05S = 6;
    }

    /**
     * Ids for single switches such as notification sources, reminders, health monitors and watch
     * pages. The codes jump from 0x70009 to 0x70010, a gap of 7, and likewise after 0x70019,
     * 0x70029 and 0x70039, so indexing an array by id minus ALL_NOTIFY would leave holes.
     */
    interface Switcher {
        int ALL_NOTIFY = 0x70001;

        int INSTAGRAM = 0x70002;// instagram
        int FACEBOOK = 0x70005;
        int TWITTER = 0x70004;
        int LINKEDIN = 0x70003;
        int FACETIME = 0x70006;
        int FEIXIN = 0x70007;
        int SOUND = 0x70008;
        int GMAIL = 0x70009;

        int WEBOOK = 0x70010;// webook
        int WECHAT = 0x70011;
        int QQ = 0x70012;
        int SMS = 0x70013;
        int CALL = 0x70014;
        int SKYPE = 0x70015;
        int DING_TALK = 0x70016;
        /**
         * Source order is not numeric order here: KA_KAO_TALK 0x70019 comes before ALI_WANG_WANG
         * 0x70017 and ALI_PAY 0x70018.
         */
        int KA_KAO_TALK = 0x70019;
        int ALI_WANG_WANG = 0x70017;
        int ALI_PAY = 0x70018;
        int QIAN_NIU = 0x70020;
        int WHATSAPP = 0x70021;
        int PINTEREST = 0x70022;
        int LINE = 0x70023;
        int OTHER_APP = 0x70024;

        // 防久坐
        int LONG_SIT = 0x70025;
        // 喝水
        int DRINKING = 0x70026;
        // sp02
        int SA02 = 0x70028;
        // 血压
        int BP = 0x70029;
        // 心率
        int HR_SERIES_DETECT = 0x70027;
        // 断连
        int BT_DISCONNECT = 0x70030;
        // 绑定提醒
        int USER_BIND = 0x70031;
        //定位开关
        int GPS_STATUE = 0x70032;
        //日期显示
        int DATE_PAGE = 0x70033;
        //时间显示
        int TIME_PAGE = 0x70034;
        //步数显示
        int STEP_PAGE = 0x70035;
        //卡路里显示
        int CAL_PAGE = 0x70036;
        //距离显示
        int DISTANCE_PAGE = 0x70037;
        //心率
        int HR_PAGE = 0x70038;
        //SA02生命体征检测
        int SA02_PAGE = 0x70039;
        //血压
        int BP_PAGE = 0x70040;
        //秒表
        int STOP_WATCH_PAGE = 0x70041;
        //心电图
        int HR_ELECT_PAGE = 0x70042;
        //设备休眠
        int SLEEP_PAGE = 0x70043;
        //勿扰模式开关
        int NO_DISTURB_ENABLE = 0x70044;
        //翻腕检测开关
        int SHAKE_ENABLE = 0x70045;
        //低电量检测
        int LOW_BATTERY_ENABLE = 0x70046;
        //佩戴检测
        int WEAR_ENABLE = 0x70047;
        //心率监测异常
        int HR_WARNING_ENABLE = 0x70048;
        int AUTO_BLE_ENABLE = 0x70049;
        int STAND_ENABLE = 0x70050;//站立提醒
    }

    /**
     * Switch categories 0 to 5, a range separate from the 0x7xxxx Switcher ids; APP_NOTIFY_MSG is
     * 0, so an unset int field reads as that category.
     */
    interface SwitcherType {
        int APP_NOTIFY_MSG = 0x0;
        int NO_DISTURB = 0x0001;
        int LONG_SIT_REMINDER = 0x0002;
        int DRINK_REMINDER = 0x0003;
        int WEAR_CHECK = 0x0004;
        int HEART_CHECK = 0x0005;
    }

    /**
     * History kinds 0x00 to 0x05; STEP_DATA is 0, the default value of an int.
     */
    interface HistoryDataType {
        int STEP_DATA = 0x00;
        int SLEEP_DATA = 0x01;
        int HEART_DATA = 0x02;
        int SPORT_DATA = 0x03;
        int SPO2_DATA = 0x04;
        int SPORT_DURATION_DATA = 0x05;
    }

    /**
     * Config item ids start at 1, so a zero value matches none of them.
     */
    interface WatchConfig {

        int NFC = 0x01;
        int AGPS = 0x02;
        int SPO2 = 0x03;
        int HEART_WARNING = 0x04;
        int SPO2_WARNING = 0x05;
        /**
         * The uppercase 0X prefix is read by Java the same as 0x, giving 6.
         */
        int ALARM_SYNC = 0X06;
    }

    /**
     * Language ids run from 1 to 24 with 0 unassigned; going by its comment, UK (19) means
     * Ukrainian, not the United Kingdom.
     */
    interface LANGUAGE {
        int EN = 1;//英语
        int CHS = 2;//中文简体
        int CHT = 3;//中文繁体
        int ES = 4;//西班牙语
        int RU = 5;//俄罗斯
        int KO = 6;//韩语
        int FR = 7;//法语
        int DE = 8;//德文
        int ID = 9;//印尼
        int PL = 10;//波兰
        int IT = 11;//意大利
        int JA = 12;//日语
        int TH = 13;//泰国
        int AR = 14;//阿拉伯
        int VI = 15;//越南
        int PT = 16;//葡萄牙
        int NL = 17;//荷兰
        int TR = 18;//土耳其
        int UK = 19;//乌克兰
        int HE = 20;//希伯来
        int PT_BR = 21;//葡萄牙在巴西
        int RO = 22;//罗马尼亚
        int CS = 23;//捷克
        int EL = 24;//希腊
    }

    interface Msg {
        int SEND_BLE_CMD = 1;
    }

    /**
     * These values come from getCode() calls on the library enum, so they are not compile-time
     * constants. Code like "case WatchBleState.CONNECTED:" will not compile; compare them with if
     * and == instead. The values follow whatever codes the library enum reports.
     */
    interface WatchBleState {
        //连接失败
        int CONNECT_FAILED = com.brarivia.protocol.base.WatchBleState.CONNECT_FAILED.getCode();
        //已断连
        int DISCONNECTED = com.brarivia.protocol.base.WatchBleState.DISCONNECTED.getCode();
        //连接中
        int CONNECTING = com.brarivia.protocol.base.WatchBleState.CONNECTING.getCode();
        //已连接
        int CONNECTED = com.brarivia.protocol.base.WatchBleState.CONNECTED.getCode();
        //配对已取消
        int CONNECTED_VERIFY_CANCEL = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_CANCEL.getCode();
        //进入配对过程
        int CONNECTED_VERIFY_START = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_START.getCode();
        //配对请求已被确认
        int CONNECTED_VERIFY_CONFIRM = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_CONFIRM.getCode();
        //手表端等待配对超时
        int CONNECTED_VERIFY_TIMEOUT = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_TIMEOUT.getCode();
        //配对成功
        int CONNECTED_VERIFY_SUCC = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_SUCC.getCode();
        //版本信息已更新
        int GET_VER_UPDATED = com.brarivia.protocol.base.WatchBleState.GET_VER_UPDATED.getCode();
        //本地BLE初始化完成
        int BLE_INIT_SUCCESS = com.brarivia.protocol.base.WatchBleState.BLE_INIT_SUCCESS.getCode();
        //设备初始化完成
        int DEVICE_INIT_SUCCESS = com.brarivia.protocol.base.WatchBleState.DEVICE_INIT_SUCCESS.getCode();
        //配对重置
        int CONNECTED_VERIFY_RESET = com.brarivia.protocol.base.WatchBleState.CONNECTED_VERIFY_RESET.getCode();
        //正在读取数据
        int CONNECTED_READING_DATA = com.brarivia.protocol.base.WatchBleState.CONNECTED_READING_DATA.getCode();
        //空闲
        int CONNECTED_IDLE = com.brarivia.protocol.base.WatchBleState.CONNECTED_IDLE.getCode();
    }

    /**
     * The UI states 1 to 4 are set by hand and are independent of the library-derived
     * WatchBleState codes, so a value from one group cannot be compared directly with the other.
     */
    interface WatchUiConnectState {
        int UI_CONNECTED = 1;//连接成功
        int UI_CONNECTING = 2;//连接中
        int UI_DISCONNECTED = 3;//未连接
        int UI_UNBOUND_DEVICE = 4;//未绑定
    }

}
