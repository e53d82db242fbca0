package com.caldatro.alnovan.view;

/**
 * 数据页的时间维度: 日 / 周 / 月 / 年
 */
public enum TabDateEnum {
    DAY, WEEK, MONTH, YEAR
}
