package com.caldatro.alnovan.ui.device.card.data;

/**
 * Operation codes for card actions. NFC_SUB_* are a separate set of states whose values overlap
 * the NFC_SET_* values, so a bare int does not tell you which set it belongs to.
 */
public interface NfcOperationCode {

    int NFC_SUB_NONE=0;	//	空闲状态
    int NFC_SUB_START=1;	//	子设备开始
    int NFC_SUB_END=0xff;	//	子设备结束

    int NFC_SET_CARD=1;	//设置卡
    int NFC_SET_CARD_ON=2;	//开启卡
    int NFC_SET_CARD_OFF=3;	//关闭卡
    int NFC_SET_CHARGE=4;	//充值
    int NFC_SET_CARD_AND_CHARGE=5;	//设置卡并充值
    int NFC_SET_EMIGRATION=6;	//卡迁出
    int NFC_SET_EXIT_CARD=7;	//退卡
    int NFC_SET_DELETE_CARD=8;	//删除卡
    int NFC_SET_UNBIND=9;	//解绑卡
    int NFC_SET_RETURN_BALANCE=10;	//退余额
    int NFC_SET_REFUND=11;	//退款
    int NFC_SET_CARD_USE_RECORDS=12;	//交易明细
    int NFC_SET_CITY=13;	//设置城市
    int NFC_GET_CPLC=14;	//设备获取cplc

    int NFC_DOOR_CARD_REMARK=101;	//门禁卡备注

    int NFC_COPY_DOOR_CARD=102;	//门禁卡复制

}
