/*
 * Turns NFC on or off by passing the matching code from YoucyNfcOperationCode, with null data, to
 * the activity's control helper.
 */
package com.caldatro.alnovan.ui.device.card.data;

import com.caldatro.alnovan.base.BaseActivity;

public class YcyCardRepository {

    public void closeNfc(BaseActivity mActivity) {
        mActivity.getControlHelper().bind(mActivity,null, YoucyNfcOperationCode.NFC_CLOSE);
    }

    public void openNfc(BaseActivity mActivity) {
        mActivity.getControlHelper().bind(mActivity,null, YoucyNfcOperationCode.NFC_OPEN);
    }
}
