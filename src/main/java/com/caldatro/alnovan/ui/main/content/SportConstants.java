package com.caldatro.alnovan.ui.main.content;

import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.log.ColorUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables for sport types. SPORT_TYPES, SPORT_TPYE_TITLES and SPORT_TPYE_Icons are parallel
 * arrays, so index i in each describes the same sport. The maps below are built lazily from these
 * arrays.
 */
public class SportConstants {

    /**
     * These named codes are the same values that appear as keys in SPORT_TYPES. For example,
     * SPORTTYPE_RUNNING_INDOOR (0x15) sits at index 21 there, so getSportMap().get(0x15) yields
     * the title at index 21.
     */
    public static final int SPORTTYE_ALL = 0x00;//混合运动
    public static final int SPORTTYE_RUNNING = 0x01;//跑步
    public static final int SPORTTYE_RIDE = 0x02;//骑行

    public static final int SPORTTYE_WALK = 0x09;//步行，把散步归为这一类

    public static final int SPORTTYPE_RUNNING_INDOOR = 0x15;//室内跑步

    /**
     * Codes are not in ascending order, and the order is significant. Entry i is paired with
     * SPORT_TPYE_TITLES[i] and SPORT_TPYE_Icons[i], so inserting, removing or reordering a code
     * here needs the same edit at the same index in both other arrays. 0x78 appears twice. When
     * the maps are built, the later index overwrites the earlier one, so only the values at the
     * second 0x78 position are visible through the maps.
     */
    public static Integer[] SPORT_TYPES = {
            0x00,//综合运动
            0x01,//跑步
            0x02,//骑行
            0x03,//自由健身
            0x04,//露天游泳
            0x05,//羽毛球
            0x06,//乒乓球
            0x07,//网球
            0x08,//登山
            0x09,//步行，把散步归为这一类
            0x0a,//篮球
            0x0b,//足球
            0x0c,//棒球
            0x0d,//排球
            0x0e,//板球
            0x0f,//橄榄球
            0x10,//台球
            0x11,//健美操
            0x12,//飞轮
            0x13,//瑜伽
            0x14,//有氧舞蹈
            0x15,//室内跑步
            0x16,//体操
            0x17,//赛艇
            0x18,//太极
            0x19,//跳绳
            0x1a,//游泳
            0x1b,//泳池游泳
            0x56,//HIIT 高强度间隔训练
            0x57,//核心训练
            0x58,//有氧训练
            0x59,//无氧训练
            0x5a,//混合有氧
            0x5b,//力量训练
            0x5c,//柔韧训练
            0x5d,//伸展
            0x5e,//普拉提
            0x5f,//冥想
            0x60,//室内健身
            0x61,//踏步机
            0x62,//踏步训练
            0x77,//垂钓
            0x78,//越野跑
            0x51,//壁球
            0x52,//手球
            0x50,//垒球
            0x53,//踢门球
            0x54,//保龄球
            0x55,//高尔夫
            0x63,//芭蕾
            0x64,//肚皮舞
            0x65,//广场舞
            0x66,//嘻哈
            0x67,//交谊舞
            0x68,//尊巴
            0x69,//华尔兹
            0x6a,//爵士
            0x6b,//拉丁
            0x6c,//探戈
            0x6d,//武术
            0x6e,//自由搏击
            0x6f,//太极
            0x70,//空手道
            0x71,//柔道
            0x72,//跆拳道
            0x73,//拳击
            0x74,//摔跤
            0x75,//击剑
            0x76,//擂台
            0x78,//游泳（覆盖前面 0x78 的映射）
            0x7A,//山地跑步
            0x79,//室内健走
            0x7B,//BMX小轮车
            0xA3,//跑步机
            0x7D,//划船机
            0x7C,//椭圆机
            0x7E,//徒步
            0x7F,//狩猎
            0x80,//帆船
            0x81,//滑板
            0x82,//室内滑冰模式
            0x83,//遛狗
            0x84,//攀岩
            0x85,//蹦极
            0x86,//跑酷
            0x87,//冲浪
            0x88,//漂流
            0x89,//划船
            0x8A,//汽艇
            0xA2,//沙滩排球
            0x9F,//躲避球
            0xA0,//美式橄榄球
            0xA1,//台球
            0x91,//迪斯科
            0x92,//踢踏舞
            0x8B,//冰壶
            0x8C,//户外滑冰
            0x8D,//滑板
            0x8E,//滑雪
            0x8F,//轮滑
            0x90,//冬季两项
            0x93,//赛马
            0x94,//射箭
            0x95,//飞盘
            0x96,//投镖
            0x97,//放风筝
            0x98,//拔河
            0x99,//呼啦圈
            0x9A,//单杠
            0x9B,//双杠
            0x9C,//爬楼梯
            0x9D//飞镖
    };
    /**
     * Must keep the same length and order as SPORT_TYPES, because getSportMap reads this array
     * with the loop index of SPORT_TYPES. If this array were shorter, that loop would throw
     * ArrayIndexOutOfBoundsException. The strings are resolved once, when the class is
     * initialised, and stay fixed for the life of the class.
     */
    public static String[] SPORT_TPYE_TITLES = {
            ColorUtil.getString(StringRes.sport_type0),//综合运动
            ColorUtil.getString(StringRes.sport_type1),//跑步
            ColorUtil.getString(StringRes.sport_type2),//骑行
            ColorUtil.getString(StringRes.sport_type3),//自由健身
            ColorUtil.getString(StringRes.sport_type4),//露天游泳
            ColorUtil.getString(StringRes.sport_type5),//羽毛球
            ColorUtil.getString(StringRes.sport_type6),//乒乓球
            ColorUtil.getString(StringRes.sport_type7),//网球
            ColorUtil.getString(StringRes.sport_type8),//登山
            ColorUtil.getString(StringRes.sport_type9),//步行，把散步归为这一类
            ColorUtil.getString(StringRes.sport_type0a),//篮球
            ColorUtil.getString(StringRes.sport_type0b),//足球
            ColorUtil.getString(StringRes.sport_type0c),//棒球
            ColorUtil.getString(StringRes.sport_type0d),//排球
            ColorUtil.getString(StringRes.sport_type0e),//板球
            ColorUtil.getString(StringRes.sport_type0f),//橄榄球
            ColorUtil.getString(StringRes.sport_type10),//台球
            ColorUtil.getString(StringRes.sport_type11),//健美操
            ColorUtil.getString(StringRes.sport_type12),//飞轮
            ColorUtil.getString(StringRes.sport_type13),//瑜伽
            ColorUtil.getString(StringRes.sport_type14),//有氧舞蹈
            ColorUtil.getString(StringRes.sport_type15),//室内跑步
            ColorUtil.getString(StringRes.sport_type16),//体操
            ColorUtil.getString(StringRes.sport_type17),//赛艇
            ColorUtil.getString(StringRes.sport_type18),//太极
            ColorUtil.getString(StringRes.sport_type19),//跳绳
            ColorUtil.getString(StringRes.sport_type1a),//游泳
            ColorUtil.getString(StringRes.sport_type1b),//泳池游泳
            ColorUtil.getString(StringRes.sport_type56),//HIIT 高强度间隔训练
            ColorUtil.getString(StringRes.sport_type57),//核心训练
            ColorUtil.getString(StringRes.sport_type58),//有氧训练
            ColorUtil.getString(StringRes.sport_type59),//无氧训练
            ColorUtil.getString(StringRes.sport_type5a),//混合有氧
            ColorUtil.getString(StringRes.sport_type5b),//力量训练
            ColorUtil.getString(StringRes.sport_type5c),//柔韧训练
            ColorUtil.getString(StringRes.sport_type5d),//伸展
            ColorUtil.getString(StringRes.sport_type5e),//普拉提
            ColorUtil.getString(StringRes.sport_type5f),//冥想
            ColorUtil.getString(StringRes.sport_type60),//室内健身
            ColorUtil.getString(StringRes.sport_type61),//踏步机
            ColorUtil.getString(StringRes.sport_type62),//踏步训练
            ColorUtil.getString(StringRes.sport_type77),//垂钓
            ColorUtil.getString(StringRes.sport_type78),//越野跑
            ColorUtil.getString(StringRes.sport_type51),//壁球
            ColorUtil.getString(StringRes.sport_type52),//手球
            ColorUtil.getString(StringRes.sport_type50),//垒球
            ColorUtil.getString(StringRes.sport_type53),//踢门球
            ColorUtil.getString(StringRes.sport_type54),//保龄球
            ColorUtil.getString(StringRes.sport_type55),//高尔夫
            ColorUtil.getString(StringRes.sport_type63),//芭蕾
            ColorUtil.getString(StringRes.sport_type64),//肚皮舞
            ColorUtil.getString(StringRes.sport_type65),//广场舞
            ColorUtil.getString(StringRes.sport_type66),//嘻哈
            ColorUtil.getString(StringRes.sport_type67),//交谊舞
            ColorUtil.getString(StringRes.sport_type68),//尊巴
            ColorUtil.getString(StringRes.sport_type69),//华尔兹
            ColorUtil.getString(StringRes.sport_type6a),//爵士
            ColorUtil.getString(StringRes.sport_type6b),//拉丁
            ColorUtil.getString(StringRes.sport_type6c),//探戈
            ColorUtil.getString(StringRes.sport_type6d),//武术
            ColorUtil.getString(StringRes.sport_type6e),//自由搏击
            ColorUtil.getString(StringRes.sport_type6f),//太极
            ColorUtil.getString(StringRes.sport_type70),//空手道
            ColorUtil.getString(StringRes.sport_type71),//柔道
            ColorUtil.getString(StringRes.sport_type72),//跆拳道
            ColorUtil.getString(StringRes.sport_type73),//拳击
            ColorUtil.getString(StringRes.sport_type74),//摔跤
            ColorUtil.getString(StringRes.sport_type75),//击剑
            ColorUtil.getString(StringRes.sport_type76),//擂台
            ColorUtil.getString(StringRes.sport_type1a),//游泳
            ColorUtil.getString(StringRes.sport_type7a),//山地跑步
            ColorUtil.getString(StringRes.sport_type79),//室内健走
            ColorUtil.getString(StringRes.sport_type7b),//BMX小轮车
            ColorUtil.getString(StringRes.sport_typea3),//跑步机
            ColorUtil.getString(StringRes.sport_type7d),//划船机
            ColorUtil.getString(StringRes.sport_type7c),//椭圆机
            ColorUtil.getString(StringRes.sport_type7e),//徒步
            ColorUtil.getString(StringRes.sport_type7f),//狩猎
            ColorUtil.getString(StringRes.sport_type80),//帆船
            ColorUtil.getString(StringRes.sport_type81),//滑板
            ColorUtil.getString(StringRes.sport_type82),//室内滑冰模式
            ColorUtil.getString(StringRes.sport_type83),//遛狗
            ColorUtil.getString(StringRes.sport_type84),//攀岩
            ColorUtil.getString(StringRes.sport_type85),//蹦极
            ColorUtil.getString(StringRes.sport_type86),//跑酷
            ColorUtil.getString(StringRes.sport_type87),//冲浪
            ColorUtil.getString(StringRes.sport_type88),//漂流
            ColorUtil.getString(StringRes.sport_type89),//划船
            ColorUtil.getString(StringRes.sport_type8a),//汽艇
            ColorUtil.getString(StringRes.sport_typea2),//沙滩排球
            ColorUtil.getString(StringRes.sport_type9f),//躲避球
            ColorUtil.getString(StringRes.sport_typea0),//美式橄榄球
            ColorUtil.getString(StringRes.sport_typea1),//台球
            ColorUtil.getString(StringRes.sport_type91),//迪斯科
            ColorUtil.getString(StringRes.sport_type92),//踢踏舞
            ColorUtil.getString(StringRes.sport_type8b),//冰壶
            ColorUtil.getString(StringRes.sport_type8c),//户外滑冰
            ColorUtil.getString(StringRes.sport_type8d),//滑板
            ColorUtil.getString(StringRes.sport_type8e),//滑雪
            ColorUtil.getString(StringRes.sport_type8f),//轮滑
            ColorUtil.getString(StringRes.sport_type90),//冬季两项
            ColorUtil.getString(StringRes.sport_type93),//赛马
            ColorUtil.getString(StringRes.sport_type94),//射箭
            ColorUtil.getString(StringRes.sport_type95),//飞盘
            ColorUtil.getString(StringRes.sport_type96),//投镖
            ColorUtil.getString(StringRes.sport_type97),//放风筝
            ColorUtil.getString(StringRes.sport_type98),//拔河
            ColorUtil.getString(StringRes.sport_type99),//呼啦圈
            ColorUtil.getString(StringRes.sport_type9a),//单杠
            ColorUtil.getString(StringRes.sport_type9b),//双杠
            ColorUtil.getString(StringRes.sport_type9c),//爬楼梯
            ColorUtil.getString(StringRes.sport_type9d)};//飞镖
    /**
     * Drawable ids, one per SPORT_TYPES entry, matched by position rather than by the hex code
     * written in each trailing comment. getSportIconResMap pairs them only by index, so the
     * mapping follows the array order whatever those comments say. The array length must be at
     * least SPORT_TYPES.length, or building the icon map fails.
     */
    public static int[] SPORT_TPYE_Icons = {
            MipmapIds.icon_outdoor_running_slice,//单独区分 0x00综合运动
            MipmapIds.icon_outdoor_running_slice,//单独区分 0x01跑步
            MipmapIds.icon_cycling_slice,//单独区分 0x02骑行
            MipmapIds.icon_free_training_slice,//   0x03自由健身
            MipmapIds.icon_open_water_swimming_slice,//单独区分 0x04露天游泳
            MipmapIds.icon_badminton,//单独区分 0x05羽毛球
            MipmapIds.icon_table_tennis,//单独区分 0x06乒乓球
            MipmapIds.icon_tennis,//单独区分 0x07网球
            MipmapIds.icon_mountaineering_slice,//单独区分 0x08登山
            MipmapIds.icon_walking_slice,//单独区分 0x09步行，把散步归为这一类
            MipmapIds.icon_basketball_slice,//单独区分 0x0a篮球
            MipmapIds.icon_football_slice,//单独区分 0x0b足球
            MipmapIds.icon_baseball,//0x0c棒球
            MipmapIds.icon_volleyball,//0x0d排球
            MipmapIds.icon_cricket,//0x0e板球
            MipmapIds.icon_rugby,//0x0f橄榄球
            MipmapIds.icon_free_training_slice,//   0x10台球
            MipmapIds.icon_dancing,   //0x11健美操
            MipmapIds.icon_spinning_bike_slice, //0x12飞轮
            MipmapIds.icon_yoga_slice,  //0x13瑜伽
            MipmapIds.icon_free_training_slice,//   0x14有氧舞蹈
            MipmapIds.icon_indoor_runing_slice,  //0x15室内跑步
            MipmapIds.icon_gymnastics_slice,//0x16体操
            MipmapIds.icon_rowing_slice,//   0x17赛艇
            MipmapIds.icon_free_training_slice,//   0x18太极
            MipmapIds.icon_free_training_slice,//   0x19跳绳
            MipmapIds.icon_open_water_swimming_slice,//单独区分 0x1a游泳
            MipmapIds.icon_pool_swimming_slice,//  单独区分 0x1b泳池游泳
            MipmapIds.icon_high_intensity_interval_training,//0x56,//HIIT 高强度间隔训练
            MipmapIds.icon_core_training,//0x57,//核心训练
            MipmapIds.icon_aerobic_training,//0x58,//有氧训练
            MipmapIds.icon_anaerobic_training,//0x59,//无氧训练
            MipmapIds.icon_mixed_aerobic,//0x5a,//混合有氧
            MipmapIds.icon_strength_training,//0x5b,//力量训练
            MipmapIds.icon_flexibility_training,//0x5c,//柔韧训练
            MipmapIds.icon_stretch,//0x5d,//伸展
            MipmapIds.icon_pilates,//0x5e,//普拉提
            MipmapIds.icon_meditation,//0x5f,//冥想
            MipmapIds.icon_indoor_fitness,//0x60,//室内健身
            MipmapIds.icon_stepper,//0x61,//踏步机
            MipmapIds.icon_step_training,//0x62,//踏步训练
            MipmapIds.icon_fishing,//0x77,//垂钓
            MipmapIds.icon_open_water_swimming,//0x78,//越野跑（开放水域游泳）
            MipmapIds.icon_squash,//0x51,//壁球
            MipmapIds.icon_handball,//0x52,//手球
            MipmapIds.icon_softball,//0x50,//垒球
            MipmapIds.icon_gate_kick,//0x53,//踢门球
            MipmapIds.icon_bowling,//0x54,//保龄球
            MipmapIds.icon_golf,//0x55,//高尔夫
            MipmapIds.icon_ballet,//0x63,//芭蕾
            MipmapIds.icon_belly_dance,//0x64,//肚皮舞
            MipmapIds.icon_square_dance,//0x65,//广场舞
            MipmapIds.icon_hip_hop,//0x66,//嘻哈
            MipmapIds.icon_ballroom_dance,//0x67,//交谊舞
            MipmapIds.icon_zumba,//0x68,//尊巴
            MipmapIds.icon_waltz,//0x69,//华尔兹
            MipmapIds.icon_jazz,//0x6a,//爵士
            MipmapIds.icon_latin_dance,//0x6b,//拉丁
            MipmapIds.icon_tango,//0x6c,//探戈
            MipmapIds.icon_martial_arts,//0x6d,//武术
            MipmapIds.icon_free_fight,//0x6e,//自由搏击
            MipmapIds.icon_tai_chi,//0x6f,//太极
            MipmapIds.icon_karate,//0x70,//空手道
            MipmapIds.icon_judo,//0x71,//柔道
            MipmapIds.icon_taekwondo,//0x72,//跆拳道
            MipmapIds.icon_boxing,//0x73,//拳击
            MipmapIds.icon_wrestling,//0x74,//摔跤
            MipmapIds.icon_fencing,//0x75,//击剑
            MipmapIds.icon_muay_thai,//0x76,//擂台
            MipmapIds.icon_open_water_swimming_slice,//单独区分 0x78游泳
            MipmapIds.ic_trail_running,///0x7A,//山地跑步
            MipmapIds.ic_indoor_walking,//0x79,//室内健走
            MipmapIds.ic_bmx,//0x7B,//BMX小轮车
            MipmapIds.ic_treadmill,///0xA3,//跑步机
            MipmapIds.ic_rowing_machine,///0x7D,//划船机
            MipmapIds.ic_elliptical_machine,///0x7C,//椭圆机
            MipmapIds.ic_on_foot,///0x7E,//徒步
            MipmapIds.ic_hunt,///0x7F,//狩猎
            MipmapIds.ic_sailing,///0x80,//帆船
            MipmapIds.ic_skateboard,///0x81,//滑板
            MipmapIds.ic_indoor_skating,///0x82,//室内滑冰模式
            MipmapIds.ic_walk_the_dog,///0x83,//遛狗
            MipmapIds.ic_rock_climbing,///0x84,//攀岩
            MipmapIds.ic_bungee_jumping,///0x85,//蹦极
            MipmapIds.ic_parkour,///0x86,//跑酷
            MipmapIds.ic_surf,///0x87,//冲浪
            MipmapIds.ic_drifting,///0x88,//漂流
            MipmapIds.ic_rowing,///0x89,//划船
            MipmapIds.ic_motorboat,///0x8A,//汽艇
            MipmapIds.ic_beach_volleyball,///0xA2,//沙滩排球
            MipmapIds.ic_dodge_ball,///0x9F,//躲避球
            MipmapIds.ic_usa_football,///0xA0,//美式橄榄球
            MipmapIds.ic_billiards,///0xA1,//台球
            MipmapIds.ic_disco,///0x91,//迪斯科
            MipmapIds.ic_tap_dance,///0x92,//踢踏舞
            MipmapIds.ic_curling,///0x8B,//冰壶
            MipmapIds.ic_outdoor_skating,///0x8C,//户外滑冰
            MipmapIds.ic_skate,///0x8D,//滑板
            MipmapIds.ic_ski,///0x8E,//滑雪
            MipmapIds.ic_roller_skating,///0x8F,//轮滑
            MipmapIds.ic_biathlon,///0x90,//冬季两项
            MipmapIds.ic_horse_riding,///0x93,//赛马
            MipmapIds.ic_archery,///0x94,//射箭
            MipmapIds.ic_frisbee,///0x95,//飞盘
            MipmapIds.ic_darts,///0x96,//投镖
            MipmapIds.ic_fly_kite,///0x97,//放风筝
            MipmapIds.ic_tug_of_war,///0x98,//拔河
            MipmapIds.ic_hula_hoop,///0x99,//呼啦圈
            MipmapIds.ic_horizontal_bar,///0x9A,//单杠
            MipmapIds.ic_parallel_bars,///0x9B,//双杠
            MipmapIds.ic_climb_the_stairs,///0x9C,//爬楼梯
            MipmapIds.ic_darts,///0x9D,//飞镖
    };
    /**
     * Category titles paired by index with SPORT_MAIN_TYPE_CODES. Twelve entries, matching the
     * twelve codes "0" to "11".
     */
    public static String[] SPORT_MAIN_TYPE_TITLES = {
            ColorUtil.getString(StringRes.all_sport),
            ColorUtil.getString(StringRes.run_walk_sport),
            ColorUtil.getString(StringRes.cycling_sport),
            ColorUtil.getString(StringRes.indoor_sport),
            ColorUtil.getString(StringRes.outdoor_sport),
            ColorUtil.getString(StringRes.swim_sport),
            ColorUtil.getString(StringRes.ball_sport),
            ColorUtil.getString(StringRes.dance_sport),
            ColorUtil.getString(StringRes.fight_sport),
            ColorUtil.getString(StringRes.walk_sport),
            ColorUtil.getString(StringRes.snow_sports),
            ColorUtil.getString(StringRes.other_sport),
    };

   /**
    * String keys for the category map, so lookups must use the decimal text form, for example "10"
    * rather than the integer 10. This array must have at least as many entries as
    * SPORT_MAIN_TYPE_TITLES, because getSportMainTypeMap loops over the titles' length.
    */
   public static String[] SPORT_MAIN_TYPE_CODES = {
        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"
    };
    
    /**
     * The three caches start out null and are filled on the first call to their getter. After
     * that, the same instance is returned every time.
     */
    private static Map<Integer, Integer> sportIconResMap;

    private static Map<String, String> sportMainTypeMap;

    private static Map<Integer, String> sportMap;
    /**
     * Returns a map from sport code to drawable id. A code missing from SPORT_TYPES gives null
     * from get(), so callers that unbox the result to int must check for null first.
     */
    public static Map<Integer, Integer> getSportIconResMap(){

        // The null check is the only guard, so the map is built once and then reused. The returned
        // HashMap is mutable and shared, and any put or remove by a caller changes it for every
        // later caller.
        if (sportIconResMap == null){
            sportIconResMap = new HashMap<>();
            for (int i = 0; i < SPORT_TYPES.length; i++) {
                // Keys are autoboxed Integer values, so lookups with an int or an Integer code
                // both match. For a repeated code, the later put replaces the earlier value.
                sportIconResMap.put(SPORT_TYPES[i], SPORT_TPYE_Icons[i]);
            }
        }
        return sportIconResMap;
    }

    /**
     * Returns a map from category code string to category title. Unknown keys give null.
     */
    public static Map<String, String> getSportMainTypeMap(){

        if (sportMainTypeMap == null){
            sportMainTypeMap = new HashMap<>();
            // The loop is bounded by the titles array, so every title gets a code. Extra codes
            // beyond the number of titles would be ignored.
            for (int i = 0; i < SPORT_MAIN_TYPE_TITLES.length; i++) {
                sportMainTypeMap.put(SPORT_MAIN_TYPE_CODES[i], SPORT_MAIN_TYPE_TITLES[i]);
            }
        }
        return sportMainTypeMap;
    }

    /**
     * Returns a map from sport code to the localized title captured at class load. Codes not
     * listed in SPORT_TYPES give null, so callers need their own fallback text.
     */
    public static Map<Integer, String> getSportMap(){

        if (sportMap == null){
            sportMap = new HashMap<>();
            for (int i = 0; i < SPORT_TYPES.length; i++) {
                // Built the same way as the icon map, so 0x78 resolves to the title at its last
                // position in SPORT_TYPES, which is the swimming string.
                sportMap.put(SPORT_TYPES[i],SPORT_TPYE_TITLES[i]);
            }
        }
        return sportMap;
    }
}
