/*
 * Maps the integer sport types used across the app to display data: a per-type bean with a title
 * from string resources and an icon, a coarse category with its own title, and flags that decide
 * which metrics a screen shows. getSportTypeData and getSportMainTypeData first look in their
 * HashMap and, on a miss, call the matching private setter, which adds an entry only for values
 * its when lists. Unlisted values get a bean with an empty title that is never stored.
 * getMainTypeByType turns a sport type into its category, so category beans are keyed by category
 * and not by sport type. The two maps are the only shared state, and onClear empties them.
 */
package com.caldatro.hayloufun.sport.data

import app.device.util.ContextHolder
import app.resources.MipmapIds
import app.resources.StringIds
import com.caldatro.hayloufun.sport.bean.SportMainTypeBean
import com.caldatro.hayloufun.sport.bean.SportTypeBean

/**
 * A singleton, so both caches live for the whole process and every caller sees the same entries.
 * The sport-type constants, main-type constants and show-type constants all share small int
 * values, for example 1 is SPORT_TYPE_01, SPORT_MAIN_TYPE_RUN_WALK and SPORT_SHOW_TYPE_NO_STEP.
 * Passing a value from one family to a method that expects another still compiles but returns
 * wrong data.
 */
object SportTypeManager {

    /**
     * Holds the same value as SPORT_TYPE_01, so any method here treats it as that sport type.
     * getMainTypeByType maps it to SPORT_MAIN_TYPE_RUN_WALK, and getSportShowType maps it to
     * SPORT_SHOW_ALL.
     */
    const val SPORTTYE_RUNNING = 1
    /**
     * Holds the same value as SPORT_TYPE_02, which is one of only two types for which
     * isShowHourSpeed returns true. getSportShowType maps it to SPORT_SHOW_TYPE_NO_STEP.
     */
    const val SPORTTYPE_RIDE = 2
    /**
     * Holds the same value as SPORT_TYPE_09. getMainTypeByType sends 9 to
     * SPORT_MAIN_TYPE_FAST_WALK, not to SPORT_MAIN_TYPE_RUN_WALK. SPORT_MAIN_TYPE_FAST_WALK also
     * happens to equal 9, so passing either constant to getMainTypeByType gives the same category.
     */
    const val SPORTTYPE_WALK = 9

    // Filled on first lookup and kept until onClear()
    private val mapSportData = HashMap<Int, SportTypeBean>()
    /**
     * Keyed by the category index that getMainTypeByType returns, not by sport type. Many sport
     * types therefore share one cached SportMainTypeBean. For example, types 1, 21 and 122 all
     * read the entry at key 1.
     */
    private val mapSportMainData = HashMap<Int, SportMainTypeBean>()

    /**
     * Stores a bean only for the twelve SPORT_MAIN_TYPE values, ALL through OTHER, each titled
     * from its own string resource. Any other int matches no branch and leaves the map unchanged,
     * so the caller must still handle a missing key. getStringRes runs only here, so a title is
     * resolved once per category and reused until onClear empties the map.
     */
    private fun setSportMainType(type: Int) {
        when (type) {
            SPORT_MAIN_TYPE_ALL -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_all_sport))

            SPORT_MAIN_TYPE_RUN_WALK -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_run_walk_sport))

            SPORT_MAIN_TYPE_CYCLE -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_cycling_sport))

            SPORT_MAIN_TYPE_INDOOR -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_indoor_sport))

            SPORT_MAIN_TYPE_OUTDOOR -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_outdoor_sport))

            SPORT_MAIN_TYPE_SWIM -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_swim_sport))

            SPORT_MAIN_TYPE_BALL -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_ball_sport))

            SPORT_MAIN_TYPE_DANCE -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_dance_sport))

            SPORT_MAIN_TYPE_FIGHT -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_fight_sport))

            SPORT_MAIN_TYPE_FAST_WALK -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_fast_walk_sport))

            SPORT_MAIN_TYPE_SNOW -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_ice_sport))
            SPORT_MAIN_TYPE_OTHER -> mapSportMainData[type] =
                SportMainTypeBean(type, ContextHolder.getStringRes(StringIds.sport_other_sport))
        }
    }

    /**
     * Builds the bean for one sport type from a title resource and an icon and stores it under
     * that type. Values with no branch are 0, 24, 28 to 79, 158 and anything above 163. These add
     * nothing, and getSportTypeData then returns its uncached fallback. Adding a new sport type
     * needs a constant below and a branch here, or it will always show the fallback.
     */
    private fun setSportTypeData(type: Int) {
        when (type) {
            // This icon is also the fallback icon in getSportTypeData. An unknown type therefore
            // shows the same picture as type 1, only with an empty title.
            SPORT_TYPE_01 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_01), MipmapIds.ic_sport_huwaipaobu)

            SPORT_TYPE_02 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_02), MipmapIds.ic_sport_huwaiqixing)

            SPORT_TYPE_03 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_03), MipmapIds.ic_sport_tiaosheng)

            SPORT_TYPE_04 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_04), MipmapIds.ic_sport_indoor_swim)

            SPORT_TYPE_05 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_05), MipmapIds.ic_sport_yumaoqiu)

            SPORT_TYPE_06 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_06), MipmapIds.ic_sport_pingpangqiu)

            SPORT_TYPE_07 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_07), MipmapIds.ic_sport_wangqiu)

            SPORT_TYPE_08 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_08), MipmapIds.ic_sport_dengshan)

            SPORT_TYPE_09 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_09), MipmapIds.ic_sport_huwaijianzou)

            SPORT_TYPE_0A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0a), MipmapIds.ic_sport_lanqiu)

            SPORT_TYPE_0B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0b), MipmapIds.ic_sport_zuqiu)

            SPORT_TYPE_0C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0c), MipmapIds.ic_sport_bangqiu)

            SPORT_TYPE_0D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0d), MipmapIds.ic_sport_paiqiu)

            SPORT_TYPE_0E -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0e), MipmapIds.ic_sport_banqiu)

            SPORT_TYPE_0F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_0f), MipmapIds.ic_sport_ganlanqiu)

            SPORT_TYPE_10 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_10), MipmapIds.ic_sport_qugunqiu)

            SPORT_TYPE_11 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_11), MipmapIds.ic_sport_wudao)

            SPORT_TYPE_12 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_12), MipmapIds.ic_sport_shineiqixing)

            SPORT_TYPE_13 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_13), MipmapIds.ic_sport_yujia)

            SPORT_TYPE_14 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_14), MipmapIds.ic_sport_yangwoqizuo)

            SPORT_TYPE_15 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_a3), MipmapIds.ic_sport_shineipaobu)

            SPORT_TYPE_16 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_16), MipmapIds.ic_sport_ticao)

            SPORT_TYPE_17 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_17), MipmapIds.ic_sport_huachuanji)


            // The list jumps from 23 to 25: no constant or branch exists for 24, so
            // getSportTypeData(24) returns the fallback bean.
            SPORT_TYPE_19 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_19), MipmapIds.ic_sport_ziyouxunlian)

            // Uses the same title resource and icon as SPORT_TYPE_78, so types 26 and 120 are
            // indistinguishable on screen even though they are cached as separate beans.
            SPORT_TYPE_1A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_78), MipmapIds.ic_sport_outdoor_swim)

            // Uses the same title resource and icon as SPORT_TYPE_04, so types 27 and 4 look the
            // same wherever only the bean is shown.
            SPORT_TYPE_1B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_04), MipmapIds.ic_sport_indoor_swim)

            // The next listed value after 27 is 80. Ids 28 through 79 have no branch and always
            // resolve to the fallback bean.
            SPORT_TYPE_50 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_50), MipmapIds.ic_sport_leiqiu)

            SPORT_TYPE_51 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_51), MipmapIds.ic_sport_biqiu)

            SPORT_TYPE_52 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_52), MipmapIds.ic_sport_shouqiu)

            SPORT_TYPE_53 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_53), MipmapIds.ic_sport_menqiu)

            SPORT_TYPE_54 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_54), MipmapIds.ic_sport_baolingqiu)

            SPORT_TYPE_55 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_55), MipmapIds.ic_sport_gaoerfu)

            SPORT_TYPE_56 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_56), MipmapIds.ic_sport_gaoqiangdu)

            SPORT_TYPE_57 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_57), MipmapIds.ic_sport_hexinxunlian)

            SPORT_TYPE_58 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_58), MipmapIds.ic_sport_youyangxunlian)

            SPORT_TYPE_59 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_59), MipmapIds.ic_sport_wuyangxunlian)

            SPORT_TYPE_5A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5a), MipmapIds.ic_sport_hunheyouyang)

            SPORT_TYPE_5B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5b), MipmapIds.ic_sport_liliangxunlian)

            SPORT_TYPE_5C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5c), MipmapIds.ic_sport_rourenxunlian)

            SPORT_TYPE_5D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5d), MipmapIds.ic_sport_lashen)

            SPORT_TYPE_5E -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5e), MipmapIds.ic_sport_pulati)

            SPORT_TYPE_5F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_5f), MipmapIds.ic_sport_mingxiang)

            SPORT_TYPE_60 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_60), MipmapIds.ic_sport_shineijianshen)

            SPORT_TYPE_61 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_61), MipmapIds.ic_sport_tabuji)

            SPORT_TYPE_62 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_62), MipmapIds.ic_sport_tabuxunlian)

            SPORT_TYPE_63 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_63), MipmapIds.ic_sport_baleiwu)

            SPORT_TYPE_64 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_64), MipmapIds.ic_sport_dupiwu)

            SPORT_TYPE_65 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_65), MipmapIds.ic_sport_guangchangwu)

            SPORT_TYPE_66 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_66), MipmapIds.ic_sport_jiewu)

            SPORT_TYPE_67 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_67), MipmapIds.ic_sport_jiaoyiwu)

            SPORT_TYPE_68 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_68), MipmapIds.ic_sport_zunba)

            SPORT_TYPE_69 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_69), MipmapIds.ic_sport_huaerzi)

            SPORT_TYPE_6A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6a), MipmapIds.ic_sport_jueshiwu)

            SPORT_TYPE_6B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6b), MipmapIds.ic_sport_ladingwu)

            SPORT_TYPE_6C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6c), MipmapIds.ic_sport_tange)

            SPORT_TYPE_6D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6d), MipmapIds.ic_sport_wushu)

            SPORT_TYPE_6E -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6e), MipmapIds.ic_sport_ziyouboji)

            SPORT_TYPE_6F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_6f), MipmapIds.ic_sport_taiji)

            SPORT_TYPE_70 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_70), MipmapIds.ic_sport_kongshoudao)

            SPORT_TYPE_71 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_71), MipmapIds.ic_sport_roudao)

            SPORT_TYPE_72 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_72), MipmapIds.ic_sport_taiquandao)

            SPORT_TYPE_73 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_73), MipmapIds.ic_sport_quanji)

            SPORT_TYPE_74 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_74), MipmapIds.ic_sport_shuaijiao)

            SPORT_TYPE_75 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_75), MipmapIds.ic_sport_jianshu)

            SPORT_TYPE_76 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_76), MipmapIds.ic_sport_taiquan)

            SPORT_TYPE_77 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_77), MipmapIds.ic_sport_diaoyu)

            // Shares its title resource and icon with SPORT_TYPE_1A, as noted there.
            SPORT_TYPE_78 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_78), MipmapIds.ic_sport_outdoor_swim)

            SPORT_TYPE_79 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_79), MipmapIds.ic_sport_shineijianzou)

            SPORT_TYPE_7A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7a), MipmapIds.ic_sport_trail_running)

            SPORT_TYPE_7B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7b), MipmapIds.ic_sport_xiaolunche)

            SPORT_TYPE_7C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7c), MipmapIds.ic_sport_tuoyuanji)

            // Reuses the icon of SPORT_TYPE_17 but keeps its own title. getMainTypeByType also
            // files the two in different categories: 125 goes to INDOOR and 23 goes to OUTDOOR.
            SPORT_TYPE_7D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7d), MipmapIds.ic_sport_huachuanji)

            SPORT_TYPE_7E -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7e), MipmapIds.ic_sport_tubu)

            SPORT_TYPE_7F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_7f), MipmapIds.ic_sport_dalie)

            SPORT_TYPE_80 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_80), MipmapIds.ic_sport_fanchuanyundong)

            SPORT_TYPE_81 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_81), MipmapIds.ic_sport_huaban)

            SPORT_TYPE_82 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_82), MipmapIds.ic_sport_hualun)

            SPORT_TYPE_83 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_83), MipmapIds.ic_sport_liugou)

            SPORT_TYPE_84 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_84), MipmapIds.ic_sport_panyan)

            SPORT_TYPE_85 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_85), MipmapIds.ic_sport_bengjitiao)

            SPORT_TYPE_86 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_86), MipmapIds.ic_sport_paoku)

            SPORT_TYPE_87 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_87), MipmapIds.ic_sport_chonglang)

            SPORT_TYPE_88 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_88), MipmapIds.ic_sport_piaoliu)

            SPORT_TYPE_89 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_89), MipmapIds.ic_sport_rowing)

            SPORT_TYPE_8A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8a), MipmapIds.ic_sport_motuoting)

            SPORT_TYPE_8B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8b), MipmapIds.ic_sport_binghu)

            SPORT_TYPE_8C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8c), MipmapIds.ic_sport_huwailiubing)

            SPORT_TYPE_8D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8d), MipmapIds.ic_sport_shineiliubing)

            SPORT_TYPE_8E -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8e), MipmapIds.ic_sport_huaxue)

            SPORT_TYPE_8F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_8f), MipmapIds.ic_sport_huabing)

            SPORT_TYPE_90 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_90), MipmapIds.ic_sport_dongjiliangxiang)

            SPORT_TYPE_91 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_91), MipmapIds.ic_sport_disike)

            SPORT_TYPE_92 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_92), MipmapIds.ic_sport_titawu)

            SPORT_TYPE_93 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_93), MipmapIds.ic_sport_qima)

            SPORT_TYPE_94 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_94), MipmapIds.ic_sport_shejian)

            SPORT_TYPE_95 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_95), MipmapIds.ic_sport_zhangaisai)

            SPORT_TYPE_96 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_96), MipmapIds.ic_sport_feipan)

            SPORT_TYPE_97 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_97), MipmapIds.ic_sport_feibiao)

            SPORT_TYPE_98 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_98), MipmapIds.ic_sport_fangfengzheng)

            SPORT_TYPE_99 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_99), MipmapIds.ic_sport_bahe)

            SPORT_TYPE_9A -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_9a), MipmapIds.ic_sport_hulaquan)

            SPORT_TYPE_9B -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_9b), MipmapIds.ic_sport_dangang)

            SPORT_TYPE_9C -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_9c), MipmapIds.ic_sport_shuanggang)

            SPORT_TYPE_9D -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_9d), MipmapIds.ic_sport_palouti)

            // No branch exists for 158, because the constant list also skips 9E. That id falls
            // back like any unknown type.
            SPORT_TYPE_9F -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_9f), MipmapIds.ic_sport_duobiqiu)

            SPORT_TYPE_A0 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_a0), MipmapIds.ic_sport_meishizuqiu)

            SPORT_TYPE_A1 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_a1), MipmapIds.ic_sport_taiqiu)

            SPORT_TYPE_A2 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_a2), MipmapIds.ic_sport_beach_volleyball)

            // This is the highest id with a branch. Any larger value gets the fallback from
            // getSportTypeData.
            SPORT_TYPE_A3 -> mapSportData[type] =
                SportTypeBean(type, ContextHolder.getStringRes(StringIds.sport_type_15), MipmapIds.ic_sport_paobuji)


        }
    }

    /**
     * Category ids. getMainTypeByType returns only values from RUN_WALK (1) through OTHER (11),
     * and each of those has a branch in setSportMainType.
     */
    const val SPORT_MAIN_TYPE_ALL = 0
    const val SPORT_MAIN_TYPE_RUN_WALK = 1
    const val SPORT_MAIN_TYPE_CYCLE = 2
    const val SPORT_MAIN_TYPE_INDOOR = 3
    const val SPORT_MAIN_TYPE_OUTDOOR = 4
    const val SPORT_MAIN_TYPE_SWIM = 5
    const val SPORT_MAIN_TYPE_BALL = 6
    const val SPORT_MAIN_TYPE_DANCE = 7
    const val SPORT_MAIN_TYPE_FIGHT = 8
    const val SPORT_MAIN_TYPE_FAST_WALK = 9
    const val SPORT_MAIN_TYPE_SNOW = 10
    const val SPORT_MAIN_TYPE_OTHER = 11
    /**
     * Show levels read by getSportShowType callers. isNoDistance compares only against the value 0
     * here.
     */
    const val SPORT_SHOW_NO_DISTANCE = 0
    const val SPORT_SHOW_TYPE_NO_STEP = 1
    const val SPORT_SHOW_TYPE_NO_STEP_AND_SPEED = 2
    const val SPORT_SHOW_ALL = 3
    /**
     * Each suffix is the value written in hexadecimal, for example 0A is 10 and 1B is 27. When
     * adding a type, the name and the value must agree, because the rest of the code matches on
     * the constant.
     */
    const val SPORT_TYPE_01 = 1
    const val SPORT_TYPE_02 = 2
    const val SPORT_TYPE_03 = 3
    const val SPORT_TYPE_04 = 4
    const val SPORT_TYPE_05 = 5
    const val SPORT_TYPE_06 = 6
    const val SPORT_TYPE_07 = 7
    const val SPORT_TYPE_08 = 8
    const val SPORT_TYPE_09 = 9
    const val SPORT_TYPE_0A = 10
    const val SPORT_TYPE_0B = 11
    const val SPORT_TYPE_0C = 12
    const val SPORT_TYPE_0D = 13
    const val SPORT_TYPE_0E = 14
    const val SPORT_TYPE_0F = 15
    const val SPORT_TYPE_10 = 16
    const val SPORT_TYPE_11 = 17
    const val SPORT_TYPE_12 = 18
    const val SPORT_TYPE_13 = 19
    const val SPORT_TYPE_14 = 20
    const val SPORT_TYPE_15 = 21
    const val SPORT_TYPE_16 = 22
    const val SPORT_TYPE_17 = 23 //划船机
    const val SPORT_TYPE_19 = 25
    const val SPORT_TYPE_1A = 26
    const val SPORT_TYPE_1B = 27

    /**
     * Hex 50 equals 80, which starts the second block of ids after the gap from 28 to 79.
     */
    const val SPORT_TYPE_50 = 80
    const val SPORT_TYPE_51 = 81
    const val SPORT_TYPE_52 = 82
    const val SPORT_TYPE_53 = 83
    const val SPORT_TYPE_54 = 84
    const val SPORT_TYPE_55 = 85
    const val SPORT_TYPE_56 = 86
    const val SPORT_TYPE_57 = 87
    const val SPORT_TYPE_58 = 88
    const val SPORT_TYPE_59 = 89
    const val SPORT_TYPE_5A = 90
    const val SPORT_TYPE_5B = 91
    const val SPORT_TYPE_5C = 92
    const val SPORT_TYPE_5D = 93
    const val SPORT_TYPE_5E = 94
    const val SPORT_TYPE_5F = 95
    const val SPORT_TYPE_60 = 96
    const val SPORT_TYPE_61 = 97
    const val SPORT_TYPE_62 = 98
    const val SPORT_TYPE_63 = 99
    const val SPORT_TYPE_64 = 100
    const val SPORT_TYPE_65 = 101
    const val SPORT_TYPE_66 = 102
    const val SPORT_TYPE_67 = 103
    const val SPORT_TYPE_68 = 104
    const val SPORT_TYPE_69 = 105
    const val SPORT_TYPE_6A = 106
    const val SPORT_TYPE_6B = 107
    const val SPORT_TYPE_6C = 108
    const val SPORT_TYPE_6D = 109
    const val SPORT_TYPE_6E = 110
    const val SPORT_TYPE_6F = 111
    const val SPORT_TYPE_70 = 112
    const val SPORT_TYPE_71 = 113
    const val SPORT_TYPE_72 = 114
    const val SPORT_TYPE_73 = 115
    const val SPORT_TYPE_74 = 116
    const val SPORT_TYPE_75 = 117
    const val SPORT_TYPE_76 = 118
    const val SPORT_TYPE_77 = 119
    const val SPORT_TYPE_78 = 120
    const val SPORT_TYPE_79 = 121 //室内健走
    const val SPORT_TYPE_7A = 122
    const val SPORT_TYPE_7B = 123
    const val SPORT_TYPE_7C = 124
    const val SPORT_TYPE_7D = 125
    const val SPORT_TYPE_7E = 126
    const val SPORT_TYPE_7F = 127
    const val SPORT_TYPE_80 = 128
    const val SPORT_TYPE_81 = 129
    const val SPORT_TYPE_82 = 130
    const val SPORT_TYPE_83 = 131
    const val SPORT_TYPE_84 = 132
    const val SPORT_TYPE_85 = 133
    const val SPORT_TYPE_86 = 134
    const val SPORT_TYPE_87 = 135
    const val SPORT_TYPE_88 = 136
    const val SPORT_TYPE_89 = 137
    const val SPORT_TYPE_8A = 138
    const val SPORT_TYPE_8B = 139
    const val SPORT_TYPE_8C = 140
    const val SPORT_TYPE_8D = 141
    const val SPORT_TYPE_8E = 142
    const val SPORT_TYPE_8F = 143
    const val SPORT_TYPE_90 = 144
    const val SPORT_TYPE_91 = 145
    const val SPORT_TYPE_92 = 146
    const val SPORT_TYPE_93 = 147
    const val SPORT_TYPE_94 = 148
    const val SPORT_TYPE_95 = 149
    const val SPORT_TYPE_96 = 150
    const val SPORT_TYPE_97 = 151
    const val SPORT_TYPE_98 = 152
    const val SPORT_TYPE_99 = 153
    const val SPORT_TYPE_9A = 154
    const val SPORT_TYPE_9B = 155
    const val SPORT_TYPE_9C = 156
    const val SPORT_TYPE_9D = 157
    /**
     * 9F equals 159. Hex 9E (158) has no constant, so it gets the OTHER category and the fallback
     * bean.
     */
    const val SPORT_TYPE_9F = 159
    const val SPORT_TYPE_A0 = 160
    const val SPORT_TYPE_A1 = 161
    const val SPORT_TYPE_A2 = 162
    const val SPORT_TYPE_A3 = 163

    /**
     * Takes a sport type, not a category id. It goes through getMainTypeByType before reading the
     * title. For example, getMainTypeTitle(4) gives the swim category title. Passing
     * SPORT_MAIN_TYPE_SWIM (5) instead is read as SPORT_TYPE_05 and gives the ball title.
     */
    fun getMainTypeTitle(type: Int) = getSportMainTypeData(type).title

    /**
     * Branch order does not matter because no sport type appears in two branches. Any type not
     * listed, such as 3, 20, 24 or 148, and also 0, falls to SPORT_MAIN_TYPE_OTHER. The result is
     * the key used by getSportMainTypeData, so moving a type between branches changes which shared
     * category bean it returns.
     */
    fun getMainTypeByType(type: Int): Int {
        return when (type) {
            // Running types only. Walking types 9 and 121 go to FAST_WALK on the branch below, not
            // here.
            SPORT_TYPE_01, SPORT_TYPE_15, SPORT_TYPE_7A -> SPORT_MAIN_TYPE_RUN_WALK
            SPORT_TYPE_02, SPORT_TYPE_12, SPORT_TYPE_7B -> SPORT_MAIN_TYPE_CYCLE
            // Gym and machine types, including 163 and 125, which are grouped with indoor training
            // rather than with running or rowing.
            SPORT_TYPE_13, SPORT_TYPE_16, SPORT_TYPE_19, SPORT_TYPE_56, SPORT_TYPE_57, SPORT_TYPE_58, SPORT_TYPE_59,
            SPORT_TYPE_5A, SPORT_TYPE_5B, SPORT_TYPE_5C, SPORT_TYPE_5D, SPORT_TYPE_5E, SPORT_TYPE_5F, SPORT_TYPE_60,
            SPORT_TYPE_61, SPORT_TYPE_62, SPORT_TYPE_7C, SPORT_TYPE_7D, SPORT_TYPE_A3 -> SPORT_MAIN_TYPE_INDOOR
            // These four ids are the same set isSwimSport accepts. Changing one list without the
            // other makes category and swim checks disagree.
            SPORT_TYPE_04, SPORT_TYPE_1A, SPORT_TYPE_1B, SPORT_TYPE_78 -> SPORT_MAIN_TYPE_SWIM

            // Both walking types, 9 and 121, end up in the fast-walk category.
            SPORT_TYPE_09, SPORT_TYPE_79 -> SPORT_MAIN_TYPE_FAST_WALK
            SPORT_TYPE_05, SPORT_TYPE_06, SPORT_TYPE_07,
            SPORT_TYPE_0A, SPORT_TYPE_0B, SPORT_TYPE_0C, SPORT_TYPE_0D, SPORT_TYPE_0E, SPORT_TYPE_0F, SPORT_TYPE_10,
            /** 球类 **/
            SPORT_TYPE_50, SPORT_TYPE_51, SPORT_TYPE_52, SPORT_TYPE_53, SPORT_TYPE_54, SPORT_TYPE_55 -> SPORT_MAIN_TYPE_BALL

            // A second ball branch for the ids added after 157. It returns the same category as
            // the branch above, so these types share the BALL bean.
            SPORT_TYPE_9F, SPORT_TYPE_A0, SPORT_TYPE_A1, SPORT_TYPE_A2 -> SPORT_MAIN_TYPE_BALL

            // Combat types 109 to 118. All ten resolve to the single FIGHT bean.
            SPORT_TYPE_6E, SPORT_TYPE_6F, SPORT_TYPE_72, SPORT_TYPE_73,
            SPORT_TYPE_74, SPORT_TYPE_75, SPORT_TYPE_76, SPORT_TYPE_70, SPORT_TYPE_71,
            /**搏斗类**/
            SPORT_TYPE_6D -> SPORT_MAIN_TYPE_FIGHT

            // Includes 8 and 23 alongside the water and adventure types from 119 to 138. Rowing
            // type 125 is not here; it is in INDOOR.
            SPORT_TYPE_08, SPORT_TYPE_17, SPORT_TYPE_77, SPORT_TYPE_7E, SPORT_TYPE_7F, SPORT_TYPE_80, SPORT_TYPE_81,
            SPORT_TYPE_82, SPORT_TYPE_83, SPORT_TYPE_84, SPORT_TYPE_85, SPORT_TYPE_86, SPORT_TYPE_87, SPORT_TYPE_88,
            SPORT_TYPE_89, SPORT_TYPE_8A -> SPORT_MAIN_TYPE_OUTDOOR

            // Dance types, including 145 and 146, which sit outside the 99 to 108 run.
            SPORT_TYPE_11, SPORT_TYPE_63, SPORT_TYPE_64, SPORT_TYPE_65, SPORT_TYPE_66, SPORT_TYPE_67, SPORT_TYPE_68,
            SPORT_TYPE_69, SPORT_TYPE_6C, SPORT_TYPE_6A, SPORT_TYPE_6B, SPORT_TYPE_91, SPORT_TYPE_92 ->
                /** 舞类 **/
                SPORT_MAIN_TYPE_DANCE

            // Ids 139 to 144 form the snow category, whose title comes from the ice-sport string.
            SPORT_TYPE_8B, SPORT_TYPE_8C, SPORT_TYPE_8D, SPORT_TYPE_8E, SPORT_TYPE_8F, SPORT_TYPE_90 -> SPORT_MAIN_TYPE_SNOW

            /**其他**/
            else -> SPORT_MAIN_TYPE_OTHER
        }
    }

    /**
     * Resolves the sport type to a category index first, then uses that index for both the cache
     * key and the setter. After the first call, every type in a category gets the same bean
     * instance. For example, getSportMainTypeData(1) builds and stores the RUN_WALK bean at key 1,
     * and a later getSportMainTypeData(122) returns that stored object without calling
     * getStringRes again.
     */
    fun getSportMainTypeData(type: Int): SportMainTypeBean {
        val index = getMainTypeByType(type)
        return if (mapSportMainData.containsKey(index)) mapSportMainData[index]
            ?: SportMainTypeBean(type, "")
        else {
            // The setter must run before the read, because the map stays empty for this key until
            // it does. The elvis fallback covers only an index the setter has no branch for.
            setSportMainType(index)
            mapSportMainData[index] ?: SportMainTypeBean(index, "")
        }
    }

    /**
     * Looks up and caches per sport type. A known type is built once and then reused. An unknown
     * type finds no entry even after setSportTypeData runs, so each call re-runs the when and
     * returns a new bean with an empty title and the type-1 icon. That bean is never stored, so
     * unknown ids never enter the map.
     */
    fun getSportTypeData(type: Int): SportTypeBean {
        return if (mapSportData.containsKey(type)) mapSportData[type] ?: SportTypeBean(type, "", MipmapIds.ic_sport_huwaipaobu)
        else {
            setSportTypeData(type)
            mapSportData[type] ?: SportTypeBean(type, "", MipmapIds.ic_sport_huwaipaobu)
        }
    }

    /**
     * True only when getSportShowType returns level 0. For example, 80 is not listed there, falls
     * to the else branch, and gives true. 2 maps to SPORT_SHOW_TYPE_NO_STEP and gives false, as do
     * the SPORT_SHOW_ALL types such as 1. Any unknown id also gives true.
     */
    fun isNoDistance(type: Int): Boolean {
        return when (getSportShowType(type)) {
            SPORT_SHOW_NO_DISTANCE -> true
            else -> false
        }
    }

    /**
     * Picks how much to show for a sport type. A listed running, walking or outdoor-route type
     * shows everything, cycling and the swim ids drop steps, and every other value, including ids
     * with no constant, shows no distance.
     */
    fun getSportShowType(type: Int): Int {
        return when (type) {

            // The raw 0 is matched here even though no SPORT_TYPE constant has that value. So
            // getSportShowType(0) gives SPORT_SHOW_ALL, while getSportTypeData(0) still returns
            // the fallback bean and getMainTypeByType(0) returns OTHER.
            0, SPORT_TYPE_01, SPORT_TYPE_08, SPORT_TYPE_09, SPORT_TYPE_A3 -> {
                SPORT_SHOW_ALL
            }

            // Grouped with the branch above and returning the same level. These are the remaining
            // route types: 21, 121, 122 and 126 to 131, plus 134.
            SPORT_TYPE_15, SPORT_TYPE_83, SPORT_TYPE_86, SPORT_TYPE_7E, SPORT_TYPE_7F, SPORT_TYPE_79, SPORT_TYPE_7A -> {
                SPORT_SHOW_ALL
            }

            // Cycling and all four swim ids keep distance but drop steps. They are the same swim
            // ids that isSwimSport and the SWIM category use.
            SPORT_TYPE_02, SPORT_TYPE_04, SPORT_TYPE_1A, SPORT_TYPE_1B, SPORT_TYPE_78 -> {
                SPORT_SHOW_TYPE_NO_STEP
            }
            else -> {
                // Also reached for values with no constant, so a new sport type shows no distance
                // until it is added to one of the branches above.
                SPORT_SHOW_NO_DISTANCE
            }
        }
    }

    //是否需要展示时速
    fun isShowHourSpeed(type: Int): Boolean {
        // Only 2 and 128 return true. SPORTTYPE_RIDE has the same value as SPORT_TYPE_02 and so
        // also gets hourly speed. Every other id, known or not, returns false.
        return when (type) {
            SPORT_TYPE_02, SPORT_TYPE_80 -> true
            else -> false
        }
    }

    //是否是游泳运动
    fun isSwimSport(type: Int): Boolean {
        // Accepts exactly the ids that getMainTypeByType maps to SPORT_MAIN_TYPE_SWIM, namely 4,
        // 26, 27 and 120.
        return when (type) {
            SPORT_TYPE_04, SPORT_TYPE_78, SPORT_TYPE_1A, SPORT_TYPE_1B -> true
            else -> false
        }
    }

    /**
     * Empties both caches, so the next lookup of each type or category calls getStringRes again
     * and builds a new bean. Beans already handed out are not affected, and callers holding them
     * keep the text they were built with.
     */
    fun onClear() {
        mapSportData.clear()
        mapSportMainData.clear()
    }

}
