/*
 * Wraps a list of door cards, each with an app code, remark, aid and enabled flag, plus four style
 * constants running from -1 to 2.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁卡对象
 */
public class DoorCard implements Serializable {

    /**
     * Style ids. STYLE_DEFAULT is -1, so the colour styles start at 0.
     */
    public static final int STYLE_DEFAULT = -1;
    public static final int STYLE_PURPLE = 0;
    public static final int STYLE_GREEN = 1;
    public static final int STYLE_ORANGE = 2;

    private List<Card> list;


    public List<Card> getList() {
        return list;
    }

    public void setList(List<Card> list) {
        this.list = list;
    }

    /**
     * Inner, non-static class, so each Card needs an enclosing DoorCard. CardListJson uses it for
     * its mifare list.
     */
    public class Card implements Serializable {

        public String appCode;
        public String remark;
        public String aid;
        public boolean isEnable;

        @Override
        public String toString() {
            return "Card{" +
                    "appCode='" + appCode + '\'' +
                    ", remark='" + remark + '\'' +
                    ", aid='" + aid + '\'' +
                    ", isEnable=" + isEnable +
                    '}';
        }
    }
}
