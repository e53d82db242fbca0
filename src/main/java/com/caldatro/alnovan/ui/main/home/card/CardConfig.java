/*
 * Declares the home card type codes, localized card names, icons, and the operations for loading,
 * listing and saving the card selection. Names are read from application resources once, when the
 * interface is first used, so the application instance must already exist by then. CARD_NAMES,
 * CARD_ICONS and the CARD_CONFIG ordinals share one index order.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.view.View;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.CardBean;

import app.resources2.DrawableIds;
import app.resources2.StringRes;

import java.util.List;

public interface CardConfig {

    static int TYPE_ADD_DEVICE = -1;
    static int TYPE_CARD_MANAGER = -10;
    static int TYPE_STEP = 0;
    static int TYPE_HR = 1;
    static int TYPE_SLEEP = 2;
    static int TYPE_SPO2 = 3;
    static int TYPE_WEIGHT = 4;
    static int TYPE_STEP_LS11 = 5;
    static String STEP = HyApplication.mApp.getResources().getString(StringRes.card_name_steps);
    static String SPORT = HyApplication.mApp.getResources().getString(StringRes.card_name_sport);
    static String RUN_PLAN = HyApplication.mApp.getResources().getString(StringRes.card_name_run_plan);
    static String HEART_RATE = HyApplication.mApp.getResources().getString(StringRes.card_name_heart_rate);
    static String SLEEP = HyApplication.mApp.getResources().getString(StringRes.card_name_sleep);
    static String WEIGHT = HyApplication.mApp.getResources().getString(StringRes.card_name_weight);

    /**
     * The array reference is final but its entries can be overwritten, which CardConfigImpl does
     * to refresh the names in a new language.
     */
    static String[] CARD_NAMES = {
            STEP,
            SPORT,
            HEART_RATE,
            SLEEP,
            WEIGHT
    };

    static int[] CARD_ICONS = createCardIcons();

    enum CARD_CONFIG{
        STEP,
        SPORT,
        HEART_RATE,
        SLEEP,
        WEIGHT,
        /**
         * Its ordinal, 5, equals the number of cards listed before it and the length of
         * CARD_ICONS.
         */
        CARD_NUM,
    }

    List<Integer> getInvisibleCardList();

    List<Integer> getMainCardList();

    List<CardBean> getAddCards();

    List<CardBean> getDelCards();

    View getCardByName(BaseFunActivity context, String cardName);

    boolean saveCards(List<CardBean> commitlist);

    static int[] createCardIcons() {
        int[] CARD_ICONS;

        // Sized for the five cards; each slot is filled by its CARD_CONFIG ordinal, and steps and
        // sport share one icon.
        CARD_ICONS = new int[5];

        CARD_ICONS[CARD_CONFIG.STEP.ordinal()] = DrawableIds.home_ico_sport;
        CARD_ICONS[CARD_CONFIG.SPORT.ordinal()] = DrawableIds.home_ico_sport;
        CARD_ICONS[CARD_CONFIG.HEART_RATE.ordinal()] = DrawableIds.home_ico_heartrate;
        CARD_ICONS[CARD_CONFIG.SLEEP.ordinal()] = DrawableIds.home_ico_sleep;
        CARD_ICONS[CARD_CONFIG.WEIGHT.ordinal()] = DrawableIds.home_ico_weight;

        return CARD_ICONS;
    }
}
