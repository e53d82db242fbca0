package com.caldatro.alnovan.ui.device.card.data;

public interface YoucyNfcOperationCode {

    /**
     * In hex, OPEN is 0x840001 and CLOSE is 0x840000, so they differ only in the lowest bit.
     */
    int NFC_OPEN = 8650753;	//nfc打开指令
    int NFC_CLOSE=8650752;	//nfc关闭指令
    int NFC_SEND_DATA_HEADER=33793;	//app 发送数据头

}
