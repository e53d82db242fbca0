/*
 * Describes one configurable home-screen card by its type, title, icon resource and whether it may
 * be deleted. The two constructors differ only in whether type is given. Setters later replace the
 * title, the icon and the flag, while type is a public field that is assigned directly.
 */
package com.caldatro.alnovan.bean;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.main.home.card.CardConfig;

import base.lib.common.ArrayRes;

/**
 *首页配置卡片
 */
public class CardBean {
    public int type;
    private String title;
    private int iconRes;
    private boolean canDelete;

    public CardBean(int type, String title, int iconRes, boolean canDelete) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        this.canDelete = canDelete;
    }

    private String getStr(int str) {
        return HyApplication.mApp.getResources().getString(str);
    }

    public boolean canDelete() {
        return canDelete;
    }

    /**
     * Returns iconRes as stored. Before that, HyApplication.mApp must be set, CARD_NAMES must be
     * long enough for the STEP, SPORT and WEIGHT ordinals, and title must be non-null; if any of
     * these fails, the call throws before returning.
     */
    public int getIconRes() {
        HyApplication.mApp.getResources().getStringArray(ArrayRes.cards);
        String[] cardNames = CardConfig.CARD_NAMES;
        String step = cardNames[CardConfig.CARD_CONFIG.STEP.ordinal()];
        String sport = cardNames[CardConfig.CARD_CONFIG.SPORT.ordinal()];
        String weight = cardNames[CardConfig.CARD_CONFIG.WEIGHT.ordinal()];
        if (!title.equals(step) && !title.equals(sport)) {
            title.equals("");
        }
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CardBean{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", iconRes=" + iconRes +
                ", canDelete=" + canDelete +
                '}';
    }

    /**
     * Leaves type at its default of 0, so a card built here reports type 0 until the public field
     * is assigned.
     */
    public CardBean(String title, int iconRes, boolean canDelete) {
        this.title = title;
        this.iconRes = iconRes;
        this.canDelete = canDelete;
    }
}
