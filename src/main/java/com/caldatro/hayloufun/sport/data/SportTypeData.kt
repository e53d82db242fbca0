/*
 * Holds fixed sport type ids and main-category codes, and builds a lookup from category code to
 * display title out of two parallel lists. The init block fills SPORT_MAIN_TYPE_TITLES with
 * strings from ContextHolder and SPORT_MAIN_TYPE_CODES with the matching codes, matched by
 * position, when the object is first initialized. sportMainTypeMap pairs the two lists into a
 * cached HashMap the first time it is read. The titles are resolved once at init and the map is
 * built once, so both keep the strings from that moment.
 */
package com.caldatro.hayloufun.sport.data

import app.device.util.ContextHolder
import app.resources.StringIds

object SportTypeData {

    const val SPORTTYE_ALL = 0
    const val SPORTTYE_RUNNING = 1
    const val SPORTTYPE_RIDE = 2
    const val SPORTTYPE_WALK = 9
    const val SPORTTYPE_RUNNING_INDOOR = 21
    const val SPORT_MAIN_TYPE_RUN = "1" //跑步类
    const val SPORT_MAIN_TYPE_WALK = "9" //步行类
    const val SPORT_MAIN_TYPE_CYCLE = "2" //骑行类
    const val SPORT_MAIN_TYPE_INDOOR = "3" //室内运动
    const val SPORT_MAIN_TYPE_OUTDOOR = "4" //户外竞技
    const val SPORT_MAIN_TYPE_SWIM = "5" //水上运动
    const val SPORT_MAIN_TYPE_ICE = "10" //冰上运动
    const val SPORT_MAIN_TYPE_BALL = "6" //球类
    const val SPORT_MAIN_TYPE_DANCE = "7" //舞蹈
    const val SPORT_MAIN_TYPE_FIGHT = "8" //武术
    const val SPORT_MAIN_TYPE_ALL = "0" //全部
    const val SPORT_MAIN_TYPE_OTHER = "11" //其他
    /**
     * Stays null until the first read of sportMainTypeMap and is never reset, so later edits to
     * the title or code lists do not reach the map.
     */
    private var sportMainTypeMapCache: HashMap<String, String>? = null
    /**
     * Pairs TITLES[i] with CODES[i] for every title index, so CODES must be at least as long as
     * TITLES. For example, index 2 maps "9" to the fast-walk title. No code in the list equals
     * SPORT_MAIN_TYPE_SWIM ("5"), so looking up "5" returns null.
     */
    val sportMainTypeMap: Map<String, String>?
        get() {
            if (sportMainTypeMapCache == null) {
                sportMainTypeMapCache = HashMap()
                for (i in 0..SPORT_MAIN_TYPE_TITLES.size - 1) {
                    if (sportMainTypeMapCache != null) {
                        sportMainTypeMapCache?.put(
                            SPORT_MAIN_TYPE_CODES[i],
                            SPORT_MAIN_TYPE_TITLES[i]
                        )
                    }
                }
            }
            return sportMainTypeMapCache
        }
    var SPORT_MAIN_TYPE_TITLES: ArrayList<String>
    var SPORT_MAIN_TYPE_CODES: ArrayList<String>

    /**
     * A var array of sport type ids kept in the order listed. Nothing in this object reads it.
     */
    var SPORT_TYPES = arrayOf(
        1,
        163,
        122,
        9,
        121,
        2,
        18,
        123,
        86,
        87,
        88,
        89,
        90,
        25,
        91,
        92,
        19,
        93,
        94,
        95,
        96,
        97,
        98,
        22,
        21,
        125,
        124,
        8,
        119,
        23,
        126,
        127,
        128,
        129,
        130,
        131,
        132,
        133,
        134,
        135,
        136,
        137,
        138,
        4,
        120,
        14,
        6,
        5,
        81,
        11,
        10,
        13,
        15,
        82,
        80,
        12,
        83,
        84,
        85,
        7,
        162,
        16,
        159,
        160,
        161,
        99,
        100,
        101,
        102,
        103,
        17,
        104,
        105,
        106,
        107,
        108,
        145,
        146,
        109,
        110,
        111,
        112,
        113,
        114,
        115,
        116,
        117,
        118,
        139,
        140,
        141,
        142,
        143,
        144,
        3,
        20,
        147,
        148,
        149,
        150,
        151,
        152,
        153,
        154,
        155,
        156,
        157
    )

    init {
        // Pre-filled with eleven empty strings so the indexed assignments below land in existing
        // slots. Assigning to an index past the list size would throw IndexOutOfBoundsException.
        SPORT_MAIN_TYPE_TITLES = arrayListOf<String>("","","","","","","","","","","")
        SPORT_MAIN_TYPE_TITLES[0] = ContextHolder.getStringRes(StringIds.sport_all_sport) //全部
        SPORT_MAIN_TYPE_TITLES[1] = ContextHolder.getStringRes(StringIds.sport_run_walk_sport) //跑走类
        SPORT_MAIN_TYPE_TITLES[2] = ContextHolder.getStringRes(StringIds.sport_fast_walk_sport) //健走
        SPORT_MAIN_TYPE_TITLES[3] = ContextHolder.getStringRes(StringIds.sport_cycling_sport) //骑行类
        SPORT_MAIN_TYPE_TITLES[4] = ContextHolder.getStringRes(StringIds.sport_indoor_sport) //室内运动
        SPORT_MAIN_TYPE_TITLES[5] = ContextHolder.getStringRes(StringIds.sport_outdoor_sport) //户外竞技
        SPORT_MAIN_TYPE_TITLES[6] = ContextHolder.getStringRes(StringIds.sport_ball_sport) //球类
        SPORT_MAIN_TYPE_TITLES[7] = ContextHolder.getStringRes(StringIds.sport_dance_sport) //舞蹈
        SPORT_MAIN_TYPE_TITLES[8] = ContextHolder.getStringRes(StringIds.sport_fight_sport) //武术
        SPORT_MAIN_TYPE_TITLES[9] = ContextHolder.getStringRes(StringIds.sport_ice_sport) //冰雪运动
        SPORT_MAIN_TYPE_TITLES[10] = ContextHolder.getStringRes(StringIds.sport_other_sport) //其他
        // Position matters: each code pairs with the title at the same index, so the two lists
        // must be reordered together.
        SPORT_MAIN_TYPE_CODES = arrayListOf<String>(
            "0", "1", "9", "2", "3",
            "4", "6", "7", "8", "10", "11"
        )
    }

}
