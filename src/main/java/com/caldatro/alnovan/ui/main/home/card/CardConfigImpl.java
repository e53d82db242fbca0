/*
 * Implements the card configuration on top of watch preferences. The chosen cards are stored as
 * one comma-separated string of titles under "card_add", with the system language at save time
 * under "card_add_language". getAddCards rebuilds the list from that string, or from all card
 * names when the string is empty or the language has changed, which also reloads the names.
 * getDelCards reports names missing from the saved string, and saveCards writes a new string only
 * when it differs.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.text.TextUtils;
import android.view.View;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.CardBean;
import com.caldatro.alnovan.utils.CommonUtil;

import app.log.ColorUtil;
import app.prefs.watch.MainCardTypes;
import app.prefs.watch.WatchPrefs;
import app.log.LogWrapper;
import app.resources2.StringRes;

import java.util.ArrayList;
import java.util.List;

public class CardConfigImpl implements CardConfig {

    private List<Integer> createAllCardList() {
        // Returns a fresh list of ordinals 1 to 4 on each call, so callers may modify it; the step
        // card is not included.
        List<Integer> list = new ArrayList<Integer>() {
            {
                add(CARD_CONFIG.SPORT.ordinal());
                add(CARD_CONFIG.HEART_RATE.ordinal());
                add(CARD_CONFIG.SLEEP.ordinal());
                add(CARD_CONFIG.WEIGHT.ordinal());
            }
        };

        return list;
    }

    private void updateCardNames() {
        // Clearing both keys makes the saved string and language empty, so later reads fall back
        // to all current names.
        WatchPrefs.remove("card_add");
        WatchPrefs.remove("card_add_language");

        CARD_NAMES[CARD_CONFIG.STEP.ordinal()] = ColorUtil.getResourceString(StringRes.card_name_steps);
        CARD_NAMES[CARD_CONFIG.SPORT.ordinal()] = ColorUtil.getResourceString(StringRes.card_name_sport);
        CARD_NAMES[CARD_CONFIG.HEART_RATE.ordinal()] = ColorUtil.getResourceString(StringRes.card_name_heart_rate);
        CARD_NAMES[CARD_CONFIG.SLEEP.ordinal()] = ColorUtil.getResourceString(StringRes.card_name_sleep);
        CARD_NAMES[CARD_CONFIG.WEIGHT.ordinal()] = ColorUtil.getResourceString(StringRes.card_name_weight);
    }

    @Override
    public List<Integer> getInvisibleCardList() {
        List<Integer> mainlist = getMainCardList();
        List<Integer> invisibleList = createAllCardList();
        if (mainlist != null) {
            // Removes every ordinal found in the main list; with main cards [1, 3] the result is
            // [2, 4].
            invisibleList.removeAll(mainlist);
        }
        return invisibleList;
    }

    @Override
    public List<Integer> getMainCardList() {
        List<Integer> mainCards = MainCardTypes.loadMainCardTypes();
        // A null stored list counts as all four cards being visible.
        return mainCards == null ? createAllCardList() : mainCards;
    }

    @Override
    public List<CardBean> getAddCards() {
        List<CardBean> list = new ArrayList<>();
        String cards = WatchPrefs.getString("card_add", "");
        String lang = CommonUtil.getSystemLanguage();
        boolean rename =  !lang.equals(WatchPrefs.getString("card_add_language", ""));

        // A language different from the one saved with the list discards that list, since the
        // saved titles are in the old language.
        if (rename) {
            cards = "";
            updateCardNames();
        }

        if (TextUtils.isEmpty(cards)) {
            for (int i = 0; i < CARD_NAMES.length; ++i) {
                String card = CARD_NAMES[i];
                // Each title must contain "-" followed by an integer, or split or parseInt throws;
                // the card is marked when the part after the first "-" is 1.
                CardBean bean = new CardBean(card, 0, Integer.parseInt(card.split("-")[1]) == 1);
                list.add(bean);
            }
        } else {
            String[] cardList = cards.split(",");

            for (String card : cardList) {
                CardBean bean = new CardBean(card, 0, Integer.parseInt(card.split("-")[1]) == 1);
                list.add(bean);
            }
        }
        LogWrapper.logDebug("getAddCards", "  = " + list.size());
        return list;
    }

    @Override
    public View getCardByName(BaseFunActivity activity, String cardName) {
        // Names are compared with the current CARD_NAMES entries, and a name matching none of them
        // returns null.
        if (CARD_NAMES[CARD_CONFIG.STEP.ordinal()].equals(cardName)) {
            return new CardStep(activity);
        } else if (CARD_NAMES[CARD_CONFIG.SPORT.ordinal()].equals(cardName)) {
            return new CardSport(activity);
        } else if (CARD_NAMES[CARD_CONFIG.HEART_RATE.ordinal()].equals(cardName)) {
            return new CardHeartRate(activity);
        } else if (CARD_NAMES[CARD_CONFIG.SLEEP.ordinal()].equals(cardName)) {
            return new CardSleep(activity);
        }else if (CARD_NAMES[CARD_CONFIG.WEIGHT.ordinal()].equals(cardName)) {
            return new CardWeight(activity);
        }

        return null;
    }

    @Override
    public List<CardBean> getDelCards() {
        List<CardBean> list = new ArrayList<>();
        String cards = WatchPrefs.getString("card_add", "");

        if (TextUtils.isEmpty(cards)) {
            return list;
        }

        for (int i = 0; i < CARD_NAMES.length; ++i) {
            String card = CARD_NAMES[i];
            // contains is a substring test on the whole saved string, so a name that appears
            // inside any saved title counts as present.
            if (!cards.contains(card)) {
                CardBean bean = new CardBean(card, CARD_ICONS[i], Integer.parseInt(card.split("-")[1]) == 1);
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public boolean saveCards(List<CardBean> commitlist) {
        String cards = "";
        for (CardBean card : commitlist) {
            cards += card.getTitle() + ",";
        }

        if (cards.length() > 0) {
            cards = cards.substring(0, cards.length() - 1);    //去掉最后一个","
        }

        String curCards = WatchPrefs.getString("card_add", "");
        // An unchanged string returns false without writing; an empty list saves an empty string
        // unless one is already stored.
        if (curCards.equals(cards)) {
            return false;
        } else {
            WatchPrefs.putString("card_add", cards);
            WatchPrefs.putString("card_add_language", CommonUtil.getSystemLanguage());
            return true;
        }
    }
}
