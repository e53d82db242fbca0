/*
 * Handles phone-state broadcasts and sends incoming-call state to the watch when the in-call
 * reminder is enabled. handleCallIntent reads the incoming number and resolves a caller name from
 * contacts. It then reports ringing or not-ringing, either through an IMsgNotifyProvider found
 * with ARouter or through the watch service's control helper. Contact lookup uses PhoneLookup
 * first. If that gives no name, it falls back to scanning every phone row and comparing digit-only
 * numbers, allowing a country-code prefix on either side.
 */
package com.caldatro.alnovan.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_service.IMsgNotifyProvider;

import app.log.SessionCache;
import app.log.LogWrapper;
import app.core.common.log.Logger;
import app.log.ByteUtils;

import java.nio.charset.StandardCharsets;

public class PhoneStateReceiver extends BroadcastReceiver {
    public TelephonyManager tm;

    /**
     * Only tested for membership by isCountryCode, so the order and any repeated entries do not
     * change the result.
     */
    public final static int COUNTRY_CODES[] = new int[]{86, 93, 355, 213, 376,
            244, 1264, 1268, 54, 374, 297, 247, 61, 43, 994, 1242, 973, 880,
            1246, 375, 32, 501, 229, 1441, 975, 591, 267, 55, 673, 359, 226,
            257, 237, 1, 34, 238, 235, 236, 56, 1345, 619164, 619162, 57,
            1767, 269, 242, 682, 506, 385, 53, 357, 420, 45, 246, 298, 299,
            253, 1809, 593, 20, 503, 240, 372, 251, 291, 500, 679, 358, 33,
            594, 241, 220, 995, 49, 233, 350, 30, 1473, 1671, 502, 245, 590,
            224, 592, 509, 504, 36, 354, 353, 91, 62, 98, 964, 972, 39, 225,
            1876, 81, 962, 855, 7, 254, 996, 686, 850, 965, 856, 371, 961,
            266, 231, 218, 4175, 370, 352, 261, 265, 60, 960, 223, 356, 1670,
            692, 596, 230, 269, 222, 691, 52, 1808, 373, 377, 212, 258, 95,
            389, 976, 264, 674, 977, 31, 64, 505, 227, 234, 683, 672, 47, 968,
            92, 680, 507, 595, 51, 63, 48, 351, 35196, 35191, 1787, 974, 262,
            40, 7, 250, 684, 685, 378, 966, 221, 248, 232, 65, 421, 386, 677,
            27, 252, 82, 34, 94, 290, 1758, 1784, 249, 597, 268, 46, 41, 963,
            7, 255, 66, 228, 690, 676, 216, 90, 993, 688, 256, 44, 380, 598,
            1, 1808, 907, 998, 678, 3906698, 58, 84, 1284, 1340, 1808, 967, 381,
            243, 260, 263, 259, 969, 689, 675, 1681, 852, 853, 239, 306, 971,
            689, 967, 387, 1649, 1868, 508, 64672, 599, 687, 886, 1664, 1869};

    /**
     * 通过号码在通讯录查找相匹配的联系人，如果没有找到，返回去除非数字字符后的号码
     *
     * @param phoneNumber 来电号码
     * @return 联系人名字
     */
    public static String findContactByNumber(String phoneNumber) {
        // If an exception happens before the digits are stripped, the caller gets the original
        // number back unchanged.
        String contactName = phoneNumber;
        Cursor cursor = null;
        try {
            // 通过查询联系人数据库，来获得来电号码所对应的联系人名字
            ContentResolver contentResolver = SessionCache.getContext().getContentResolver();
            cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            LogWrapper.logDebug("PhoneStateReceiver-", "get All phone Name!");
            // 去除非数字字符
            phoneNumber = phoneNumber.replaceAll("[\\D]", "");
            // From here on, the fallback result is the digit-only number, so with no match "+1
            // (23)" comes back as "123".
            contactName = phoneNumber;
            // The loop scans every phone row in contacts until the first match.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                } else {
                    // 去除手机号码中的非数字字符
                    number = number.replaceAll("[\\D]", "");
                }

                // An exact digit match wins at once. Suffix matches count only when the extra
                // leading digits form a country code.
                if (number.equals(phoneNumber)) {// 相等
                    LogWrapper.logDebug("PhoneStateReceiver-", "equals! get the Correct Data! name is "
                            + name);
                    contactName = name;
                    cursor.close();
                    break;
                } else if (number.endsWith(phoneNumber)) {// number比phoneNumber多
                    // number减去phoneNumber
                    String front = number.substring(0, number.length() - phoneNumber.length());
                    if (isCountryCode(front)) {
                        LogWrapper.logDebug("PhoneStateReceiver-", "right! " + name);
                        contactName = name;
                        cursor.close();
                        break;
                    }
                } else if (phoneNumber.endsWith(number)) {// phoneNumber比number多
                    // phoneNumber减去number
                    String front = phoneNumber.substring(0, phoneNumber.length()
                            - number.length());
                    if (isCountryCode(front)) {
                        LogWrapper.logDebug("PhoneStateReceiver-", "right! " + name);
                        contactName = name;
                        cursor.close();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogWrapper.logDebug("PhoneStateReceiver-", e.toString());
        } finally {
            // The cursor may already have been closed by a match, and closing it again here is
            // harmless.
            try {
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            } catch (Exception ex) {
                LogWrapper.logDebug("PhoneStateReceiver-", ex.toString());
            }
        }
        return contactName;
    }

    /**
     * 判断字符串是否是国家码
     *
     * @param code 字符串
     * @return true 国家码; false 非国家码
     */
    public static boolean isCountryCode(String code) {
        try {
            // A lone "+" counts as a country code. Otherwise the "+" is dropped before parsing.
            // findContactByNumber passes digits only, so it never reaches this branch.
            if (code.startsWith("+")) {
                // 只有+号时视为国家码
                if (code.length() == 1) {
                    return true;
                } else {
                    code = code.substring(1);
                }
            }
            // Text that does not parse as an int, including an empty string, throws, is logged,
            // and gives false.
            int intCode = Integer.parseInt(code);
            for (int i = 0; i < COUNTRY_CODES.length; i++) {
                if (intCode == COUNTRY_CODES[i]) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogWrapper.logDebug("PhoneStateReceiver-", e.toString());
        }
        return false;
    }
    /**
     * Returns null for an empty number. Otherwise it returns the PhoneLookup display name, or the
     * result of findContactByNumber, which is a name or the digit-only number.
     */
    public final String findContactName(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        String name = "";
        ContentResolver cr = SessionCache.getContext().getContentResolver();
        String[] columns = new String[]{
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            // query contacts
            cursor = cr.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri
                    .encode(phoneNumber)), columns, null, null, null);
        } catch (Exception e) {
            try {
                cursor = cr.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri
                        .encode(phoneNumber)), columns, null, null, null);
            } catch (Exception e1) {
            }
        }

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // Column 1 is DISPLAY_NAME in the projection above, and only the first row is
                    // used.
                    name = cursor.getString(1);
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        if (TextUtils.isEmpty(name)) {
            return PhoneStateReceiver.findContactByNumber(phoneNumber);
        }
        return name;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        String action=intent.getAction();
        // Only the phone-state action is handled. Other actions pass through.
        switch (action){
            case TelephonyManager.ACTION_PHONE_STATE_CHANGED://监听广播，使用BroadcastReceiver注册
                // When the watch's in-call reminder is off, the broadcast is dropped before any
                // contact lookup.
                if(!WatchDataHelper.INSTANCE.getWatchData().getInCallReminderEnable()){
                    break;
                }
                // The receive time is captured once and forwarded as the call timestamp to
                // sendPhoneCall.
                long currentTime=System.currentTimeMillis();
                handleCallIntent(currentTime, context, intent);

                break;
        }
    }


    public final void handleCallIntent(long currentTime, Context context, Intent intent) {
        String state = "";
        try {
            state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        } catch (Exception e) {

        }
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // state is only logged. The branch below uses TelephonyManager.getCallState().
        LogWrapper.logDebug("PhoneStateReceiver-", "state=" + state);
        if (intent.getAction().equals(
                Intent.ACTION_NEW_OUTGOING_CALL)) {
        } else {
            String phoneNum = intent.getExtras().getString(
                    TelephonyManager.EXTRA_INCOMING_NUMBER);
            // Broadcasts without an incoming number, which can happen depending on permissions,
            // are ignored.
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }
            String userName =  findContactName(phoneNum);
            LogWrapper.logDebug("PhoneStateReceiver-", "userName=" + userName + " phoneNumber="
                    + phoneNum);

            // Without the watch BLE service, nothing is sent, even when the provider path could be
            // used.
            if (null == HyApplication.mApp.getWatchBleComService()) {
                return;
            }

            if (tm == null) {
                return;
            }
            String num;
            // The watch gets the contact name when one is found, otherwise the number from the
            // lookup or the raw incoming number.
            if (userName != null) {
                num = userName;
            } else {
                num = phoneNum;
            }
            WatchComService watchComService = HyApplication.mApp.getWatchBleComService();
            // The provider takes precedence. When ARouter finds one, the control helper is not
            // used.
            IMsgNotifyProvider msgNotify=ARouter.getInstance().navigation(IMsgNotifyProvider.class);
            switch (tm.getCallState()) {

                case TelephonyManager.CALL_STATE_RINGING://有来电呼入状态

                    // Logs the caller text as hex of its UTF-8 bytes rather than as plain text.
                    Logger.log("TelephonyManager ringing:"+ ByteUtils.bytesToHex(num.getBytes(StandardCharsets.UTF_8)));
                    if(msgNotify!=null){
                        msgNotify.sendPhoneCall(currentTime,true,num);
                        return;
                    }
                    if(watchComService!=null&&watchComService.getControlHelper()!=null){
                        watchComService.getControlHelper().setConfig(true, num);
                    }
                    break;
                // Idle and off-hook are both reported as not ringing, so answering or ending a
                // call sends false.
                case TelephonyManager.CALL_STATE_IDLE://没电话一切安好
                case TelephonyManager.CALL_STATE_OFFHOOK://无来电正常接听或播出电话
                    if(msgNotify!=null){
                        msgNotify.sendPhoneCall(currentTime,false,num);
                        return;
                    }
                    if(watchComService!=null&&watchComService.getControlHelper()!=null){
                        watchComService.getControlHelper().setConfig(false, num);
                    }

                    break;
            }

        }
    }

}
