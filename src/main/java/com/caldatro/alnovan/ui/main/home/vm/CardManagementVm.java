/*
 * View model for the card management screen. It turns stored card type numbers into CardBean items
 * for the main and hidden lists and saves a reordered main list. The main list is read once from
 * CardConfigImpl in the constructor and kept as the baseline that saveMainCardList compares
 * against. The hidden list is reread on each call.
 */
package com.caldatro.alnovan.ui.main.home.vm;

import android.text.TextUtils;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.CardBean;
import com.caldatro.alnovan.ui.main.home.CardManagementActivity;
import com.caldatro.alnovan.ui.main.home.card.CardConfigImpl;

import app.log.JsonArrayUtils;
import app.prefs.watch.MainCardTypes;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class CardManagementVm extends ActivityViewModel<CardManagementActivity> {

    private final CardConfigImpl mCardConfig = new CardConfigImpl();
    private List<Integer> mMainCardList;

    public CardManagementVm(CardManagementActivity activity) {
        super(activity);
        // This snapshot is not refreshed after a save, so a later saveMainCardList on the same
        // instance still compares against the list loaded here.
        mMainCardList = mCardConfig.getMainCardList();
    }

    // returns null for an unknown card type
    private CardBean formatType2CardBean(int type) {
        // Types 0 to 4 map to the step, heart rate, sleep, blood oxygen and weight titles with
        // their icons. Only type 0 is built with false as its last argument.
        CardBean cardBean = null;
        switch (type) {
            case 0:
                cardBean = new CardBean(type, HyApplication.mApp.getString(StringRes.step_num),
                    MipmapIds.icon_step_slice, false);
                break;
            case 1:
                cardBean = new CardBean(type, HyApplication.mApp.getString(StringRes.card_heat_rate_title),
                    MipmapIds.icon_heart_rate, true);
                break;
            case 2:
                cardBean = new CardBean(type, HyApplication.mApp.getString(StringRes.card_sleep_title),
                    MipmapIds.icon_sleep, true);
                break;
            case 3:
                cardBean =
                    new CardBean(type, HyApplication.mApp.getString(StringRes.watch_menu_spo2),
                        MipmapIds.icon_card_spo2, true);
                break;
            case 4:
                cardBean =
                    new CardBean(type, HyApplication.mApp.getString(StringRes.weight), MipmapIds.icon_weight_slice,
                        true);
                break;
        }
        return cardBean;
    }

    /**
     * 不可见卡片
     */
    public List<CardBean> getInvisibleCardList() {
        List<Integer> invisibleCardTypes = mCardConfig.getInvisibleCardList();
        List<CardBean> invisibleList = new ArrayList<>();
        // Unknown types are not filtered out, so the returned list can hold null entries at their
        // positions.
        for (Integer type : invisibleCardTypes) {
            CardBean cardBean = formatType2CardBean(type);
            invisibleList.add(cardBean);
        }
        return invisibleList;
    }

    public List<CardBean> getMainCardList() {
        List<CardBean> mainList = new ArrayList<>();
        for (Integer type : mMainCardList) {
            CardBean cardBean = formatType2CardBean(type);
            mainList.add(cardBean);
        }
        return mainList;
    }

    public boolean saveMainCardList(List<CardBean> mHomeCardTypes) {
        List<Integer> mainCardTypes = new ArrayList<>();
        for (CardBean item : mHomeCardTypes) {
            mainCardTypes.add(item.type);
        }
        // Both lists are serialized to JSON and compared as strings, so order matters. [0, 1] and
        // [1, 0] differ and trigger a save, while an unchanged order returns false without
        // writing.
        String saveBef = JsonArrayUtils.toJson(mMainCardList);
        String saveNow = JsonArrayUtils.toJson(mainCardTypes);
        if (TextUtils.equals(saveBef, saveNow)) {
            return false;
        }
        MainCardTypes.saveMainCardTypes(mainCardTypes);
        return true;
    }

}
