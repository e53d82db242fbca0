/*
 * Connects the card screens to two back ends: HTTP calls to the NFC service, and commands sent to
 * the watch through the activity's control helper. Each HTTP call builds the service through
 * buildNfcHttpService and hands it to requestHttpNFC, so results reach the caller's ApiObserver
 * rather than a return value. Watch commands change form depending on whether the helper is a
 * WatchCommands or a WatchCommandSender. The CITY_CODES and DOOR_CODES tables fix a 32-bit layout
 * in which city code i is bit i and door code i is bit 27 + i; getCityCode, sendCityCodeToDevice
 * and getCardCode all depend on that layout, and door-card remarks use the same door order in five
 * 20-byte slots. The static nfcOperationCode is shared mutable state that start-of-operation
 * requests overwrite before sending.
 */
package com.caldatro.alnovan.ui.device.card.data;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.net.HttpService;
import com.caldatro.alnovan.ui.device.card.bean.AuthResult;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.PayResult;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;

import app.log.LogWrapper;
import app.log.ByteUtils;
import app.network.json.base.BaseResponse;
import app.network.ApiObserver;
import app.network.JsonBodies;
import app.watch.ble2.WatchCommands;
import solranex.WatchCommandSender;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardRepository {
    public static final String TAG = "CardRepository";

    /**
     * Static, so every instance shares it, and it starts at 0. Within this class,
     * getOperationCommandStart, getAccessCardOperationCmdStart and deleteCard write it just before
     * their requests go out. An action type they don't match leaves the previous value in place.
     */
    public static int nfcOperationCode = 0;//NFC相关操作码

    public static String NFC_PLATFORM = "AlnovanFun";
    public static String NFC_MODULE_LS04 = "LS04";
    public static String NFC_MODULE_LS05S = "LS05S";
    //pay type
    public static final String WX_PAY = "03";
    /**
     * These match the paymentChannel values listed in getCardOrder, where Alipay accepts either 02
     * or 07 and WeChat uses 03.
     */
    public static final String ALI_PAY = "02";
    public static final String ALI_PAY2 = "07";

    public static final String SNBTICKET_DELETEAPP = "deleteapp";
    public static final String SNBTICKET_SAFEDELETEAPP = "safedeleteapp";


    //actionType
    public static final String ACTION_TYPE_DELETE = "delete";
    /**
     * getAccessCardOperationCmdStart compares actionType with ACTION_TYPE_ISSUE and
     * ACTION_TYPE_DELETE only. Any other value sends no request at all.
     */
    public static final String ACTION_TYPE_ISSUE = "issue";
    public static final String ACTION_TYPE_SHIFTIN = "shiftin";//转入
    public static final String ACTION_TYPE_SHIFTOUT = "shiftout";//转出
    public static final String ACTION_TYPE_COMPTOPUP = "comptopup";

    /**
     * getOperationCommandStart maps these to nfcOperationCode: issueTopup gives 5, topup gives 4,
     * and shiftin and shiftout both give 6.
     */
    public static final String ACTION_TYPE_ISSUETOPUP = "issueTopup";//发卡并充值
    public static final String ACTION_TYPE_TOPUP = "topup";//充值

    public static final String ACTION_TYPE_ISSUECARD = "issuecard";//发卡
    public static final String ACTION_TYPE_CONFIRMRECHARGE = "confirmRecharge";//用户确认充值
    public static final String ACTION_TYPE_DELETEAPP = "deleteapp";


    /**
     * Methods that take an orderNo parameter send that parameter, which hides this static field
     * inside them.
     */
    public static String orderNo = "63040027032021010716084334885567";
    public static String cplc = "";

    /**
     * These constants form separate groups that reuse numbers: OPEN_CARD equals DOOR_CARD (1),
     * SHIFT_OUT equals BLANK_CARD (4) and SHIFT_IN equals COPY_CARD (5). A value only has meaning
     * next to the field it is compared with.
     */
    public static final int CITY_CARD = 0;//城市卡
    public static final int DOOR_CARD = 1;//门禁卡
    public static final int BLANK_CARD = 4;//可生成卡
    public static final int COPY_CARD = 5;//可复制卡
    public static final int OPEN_CARD = 1;//开通卡
    public static final int RECHARGE = 2;//充值卡
    public static final int OPEN_CARD_AND_RECHARGE = 3;//开通并充值卡
    public static final int SHIFT_OUT = 4;//转出
    public static final int SHIFT_IN = 5;//转入
    public static final int RECHARGE_TYPE1 = 1;
    public static final int RECHARGE_TYPE2 = 2;

    /**
     * 城市代码，下标对应上报的位，顺序不可改变
     */
    public static String[] CITY_CODES = {
            "9005",
            "9002",
            "0898",
            "1592",
            "1576",
            "0574",
            "2551",
            "0027",
            "1371",
            "1512",
            "9009",
            "0532",
            "9001",
            "1029",
            "0432",
            "0451",
            "0311",
            "1022",
            "0411",
            "0024",
            "0719",
            "1575",
            "0891",
            "0912",
            "0510",
            "0731",
            "0519"

    };

    /**
     * Maps one index across both tables using the bit layout of getCityCode. Indices 0 to 26 read
     * CITY_CODES, and 27 to 31 read DOOR_CODES at index minus 27. Negative indices and indices of
     * 32 or more return an empty string. For example, index 28 returns DOOR_CODES[1], "010201".
     */
    public String getCardCode(int index) {
        if (index < CITY_CODES.length) {
            if (index < 0) {
                return "";
            } else {
                return CITY_CODES[index];
            }
        } else {
            if (index >= CITY_CODES.length + DOOR_CODES.length) {
                return "";
            } else {
                return DOOR_CODES[index - CITY_CODES.length];
            }
        }
    }

    /**
     * 门禁卡代码，下标对应上报的位，顺序不可改变
     */
    public static String[] DOOR_CODES = {
            "010200",
            "010201",
            "010202",
            "010203",
            "010204",
    };

    /**
     * 根据已开通的卡计算城市代码位图
     */
    public long getCityCode(CardListJson cardListJson) {
        // Builds the map as a 32-character binary string whose last character is bit 0. Because it
        // starts as all zeros, a code with no matching card keeps its bit at 0.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("00000000000000000000000000000000");
        if (cardListJson != null && cardListJson.getData() != null) {
            if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                // The loop runs over the codes and breaks on the first matching card, so several
                // cards for one city set the bit only once. City index i writes the character at
                // 31 - i, which is bit i, so the 27 cities fill bits 0 to 26.
                for (int i = 0; i < CITY_CODES.length; i++) {
                    for (TrafficCard.Card nfc : cardListJson.getData().nfc) {
                        if (CITY_CODES[i].equals(nfc.appCode)) {
                            stringBuffer.replace(31 - i, 32 - i, "1");
                            break;
                        }
                    }
                }
            }
            if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                // Door code i writes the character at 4 - i, which is bit 27 + i, so the five door
                // codes sit in bits 27 to 31, just above the cities. Example: one card for
                // CITY_CODES[0] and one for DOOR_CODES[0] set bits 0 and 27, giving 1 + 134217728
                // = 134217729.
                for (int i = 0; i < DOOR_CODES.length; i++) {
                    for (DoorCard.Card mifare : cardListJson.getData().mifare) {
                        if (DOOR_CODES[i].equals(mifare.appCode)) {
                            stringBuffer.replace(DOOR_CODES.length - 1 - i, DOOR_CODES.length - i, "1");
                            break;
                        }
                    }
                }
            }
            // Thirty-two binary digits stay below 2^32, so parsing into a long cannot overflow. A
            // null list or null data returns 0, and so do two empty lists, because the string
            // stays all zeros.
            return Long.parseLong(stringBuffer.toString(), 2);
        }
        return 0L;
    }

    /**
     * 获取门禁卡备注名称
     */
    public ByteString getDoorCardRemarks(CardListJson cardListJson) {
        // Slot i of the 100-byte result holds the remark for DOOR_CODES[i], starting at offset i *
        // 20. A code with no card or an empty remark leaves its slot zeroed. Unlike
        // sendDoorCardRemarkToDevice, this reads cardListJson and its data with no null check, so
        // callers must pass both non-null.
        byte[] bytes = new byte[100]; //备注名称5张卡，每张卡20个字节，不够用0x00填充
        byte[] bytes2;
        if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
            //遍历门禁卡code获取备注名称
            for (int i = 0; i < DOOR_CODES.length; i++) {
                // A new 20-byte slot for each door code keeps one code's remark out of the next
                // code's slot.
                bytes2 = new byte[20];

                //遍历服务器数据
                List<DoorCard.Card> cardList = cardListJson.getData().mifare;
                for (DoorCard.Card mifare : cardList) {
                    if (DOOR_CODES[i].equals(mifare.appCode) && !TextUtils.isEmpty(mifare.remark)) {
                        byte[] bs = mifare.remark.getBytes();
                        // The encoded remark is cut to at most 20 bytes. When
                        // several cards share a code, each match is copied over the previous one
                        // from offset 0.
                        System.arraycopy(bs, 0, bytes2, 0, Math.min(bs.length, bytes2.length));
                    }
                }
                // All 20 bytes are copied even when the remark is shorter, so the zero padding
                // becomes part of the payload.
                System.arraycopy(bytes2, 0, bytes, i * 20, 20);
            }
        }
        // With no door cards, the result is 100 zero bytes rather than an empty string.
        ByteString byteString = ByteString.copyFrom(bytes);
        LogWrapper.logDebug("wl", "指令--获取门禁卡备注名称：" + byteString.toString());
        return byteString;
    }

    /**
     * 同步门禁卡备注名称到设备
     */
    public void sendDoorCardRemarkToDevice(BaseActivity activity, CardListJson cardListJson) {
        //只有手表控制器才同步
        if (activity.getControlHelper() == null || !(activity.getControlHelper() instanceof WatchCommands)) {
            // Only a WatchCommands helper gets past this check. A missing helper sends nothing.
            return;
        }
        // Uses the same 5 × 20 layout as getDoorCardRemarks. Here, though, a null list or null
        // data leaves all 100 bytes zero and still sends them, instead of failing.
        byte[] bytes = new byte[100]; //备注名称5张卡，每张卡20个字节，不够用0x00填充
        byte[] bytes2;
        if (cardListJson != null && cardListJson.getData() != null && cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
            //遍历门禁卡code获取备注名称
            for (int i = 0; i < DOOR_CODES.length; i++) {
                bytes2 = new byte[20];

                //遍历服务器数据
                List<DoorCard.Card> cardList = cardListJson.getData().mifare;
                for (DoorCard.Card mifare : cardList) {
                    if (DOOR_CODES[i].equals(mifare.appCode) && !TextUtils.isEmpty(mifare.remark)) {
                        byte[] bs = mifare.remark.getBytes();
                        System.arraycopy(bs, 0, bytes2, 0, Math.min(bs.length, bytes2.length));
                    }
                }
                System.arraycopy(bytes2, 0, bytes, i * 20, 20);
            }
        }
        ByteString byteString = ByteString.copyFrom(bytes);
        LogWrapper.logDebug("wl", "指令--同步门禁卡备注名称：" + byteString.toString());

        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                // WatchCommands receives the ByteString with the arguments 13 and 0xFF.
                // WatchCommandSender receives the raw array with 101 and 0.
                activity.getControlHelper().bind(activity, byteString, 13, 0xFF);
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                activity.getControlHelper().bind(activity, bytes, 101, 0);
            }
        }
    }

    /**
     * 同步已生成的门禁卡备注名称到设备
     */
    public void sendDoorCardRemarkToDevice(BaseActivity activity, ByteString byteString) {
        // Sends a payload that was already packed, such as the result of getDoorCardRemarks, using
        // the same helper-specific arguments as the list-based overload. byteString must not be
        // null, because it is logged before any check.
        LogWrapper.logDebug("wl", "指令--同步门禁卡备注名称：" + byteString.toString());
        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                activity.getControlHelper().bind(activity, byteString, 13, 0xFF);
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                activity.getControlHelper().bind(activity, byteString.toByteArray(), 101, 0);
            }
        }
    }

    /**
     * 开始校验
     */
    public void startCheck(BaseActivity activity) {
        // Does nothing without a helper. WatchCommands gets init with 0, and WatchCommandSender
        // gets bind with a null payload and 102.
        if (activity.getControlHelper() == null)
            return;
        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                activity.getControlHelper().init(activity,0);
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                activity.getControlHelper().bind(activity, null, 102, 0);
            }
        }
    }

    /**
     * 设备通知查询可用城市公交卡列表
     */
    public void sendCityCodeToDevice(BaseActivity activity, CardListJson cardListJson) {
        // Builds the same 32-bit map as getCityCode. Unlike getCityCode, a null list or null data
        // does not return early: the all-zero map is still sent.
        StringBuffer sb = new StringBuffer();
        sb.append("00000000000000000000000000000000");//默认32位设置为0

        if (cardListJson != null && cardListJson.getData() != null) {
            if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                for (int i = 0; i < CITY_CODES.length; i++) {
                    for (TrafficCard.Card nfc : cardListJson.getData().nfc) {
                        if (CITY_CODES[i].equals(nfc.appCode)) {
                            sb.replace(31 - i, 32 - i, "1");
                            break;
                        }
                    }
                }
            }
            if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                for (int i = 0; i < DOOR_CODES.length; i++) {
                    for (DoorCard.Card mifare : cardListJson.getData().mifare) {
                        if (DOOR_CODES[i].equals(mifare.appCode)) {
                            sb.replace(DOOR_CODES.length - 1 - i, DOOR_CODES.length - i, "1");
                            break;
                        }
                    }
                }
            }
        }
        // Both helper types receive 13 and the parsed map. The fourth argument is 1 for
        // WatchCommands and 0 for WatchCommandSender, the same pairing the long overload uses.
        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                activity.getControlHelper().bind(activity, null, 13, 1, Long.parseLong(sb.toString(), 2));
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                activity.getControlHelper().bind(activity, null, 13, 0, Long.parseLong(sb.toString(), 2));
            }

        }

        // Door-card remarks are synced only after the city map has been sent. That remark call
        // then skips every helper that is not a WatchCommands.
        LogWrapper.logDebug("wl", "指令通知设备更新公交卡:" + sb.toString());

        //同步门禁卡备注名称
        sendDoorCardRemarkToDevice(activity, cardListJson);
    }

    /**
     * 通知设备更新可用公交卡列表
     */
    public void sendCityCodeToDevice(BaseActivity activity, long cityCode) {
        // Sends a map that was already computed, for example by getCityCode. Unlike the list
        // overload, it does not sync door-card remarks afterwards.
        LogWrapper.logDebug(TAG, "sendCityCodeToDevice() cityCode:" + cityCode);
        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                LogWrapper.logDebug(TAG, "sendCityCodeToDevice()  AlnovanControlHelper cityCode:" + cityCode);
                activity.getControlHelper().bind(activity, null, 13, 1, cityCode);
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                LogWrapper.logDebug(TAG, "sendCityCodeToDevice()  YoucyControlHelper cityCode:" + cityCode);
                activity.getControlHelper().bind(activity, null, 13, 0, cityCode);
                LogWrapper.logDebug("wl", "指令通知设备更新公交卡:" + cityCode);
            }

        }
    }

    /**
     * 指令--获取交易记录
     */
    public void getTransactionRecords(BaseActivity activity, String appId) {
        // Uses sendRequest with 12 and 0x01 whatever the helper type. The CPLC request below
        // instead chooses its call by type.
        if (activity.getControlHelper() == null) {
            return;
        }
        activity.getControlHelper().sendRequest(CardCmdRepository.getTransactionRecords(appId), 12, 0x01);
    }

    /**
     * 指令--获取设备CPLC
     */
    public void getDeviceCPLC(BaseActivity activity) {
        // WatchCommands sends the CPLC command through sendRequest, and WatchCommandSender sends
        // it through bind; both use 14 and 1. With no helper, nothing is sent.
        if (activity.getControlHelper() != null) {
            if (activity.getControlHelper() instanceof WatchCommands) {
                activity.getControlHelper().sendRequest(CardCmdRepository.getCPLC(), 14, 1);
            } else if (activity.getControlHelper() instanceof WatchCommandSender) {
                activity.getControlHelper().bind(activity, CardCmdRepository.getCPLC(), 14, 1);
            }
        }
    }


    /**
     * 指令--获取开卡列表：所有支持的城市列表（包含门禁卡）：
     */
    public void getCardList(BaseFunActivity activity, ApiObserver apiObserver) {
        // Every HTTP method below follows this pattern: build the NFC service from the activity,
        // create the call, and pass it to requestHttpNFC. The outcome then arrives on the
        // observer.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getCityList(), apiObserver);
    }

    /**
     * 获取卡片列表
     */
    public void getOpenCardList(BaseActivity activity, ApiObserver apiObserver) {
        // Takes no parameters; the server decides which cards to return.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getCardList(), apiObserver);
    }

    /**
     * 获取门禁卡列表
     */
    public void getInstallDoorCardList(BaseActivity activity, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getDoorCardList(), apiObserver);
    }

    /**
     * 指令--门禁卡记录备注接口
     */
    public void modifyRemark(BaseActivity activity, String appCode, String remark, ApiObserver apiObserver) {
        // appCode and remark go to the service unchanged, with no empty check.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.modifyRemark(appCode, remark), apiObserver);
    }

    /**
     * 获取支付宝 token
     */
    public void getAliPayToken(BaseFunActivity activity, String authCode, ApiObserver apiObserver) {
        // The authCode passed in here is the one AuthResultListener.onAuth receives after a
        // successful onAliPayAuth.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getAliPayToken(authCode), apiObserver);
    }


    /**
     * 指令--获取充值记录（卡片充值和支付日志）：分页获取
     */
    public void getRechargeList(BaseFunActivity activity, String code, int actionType, int pageNo, int pageSize, ApiObserver apiObserver) {
        // pageNo and pageSize pass straight through. actionType comes second in this signature but
        // last in the service call.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getRechargeList(code, pageNo, pageSize, actionType), apiObserver);
    }

    /**
     * Posts to the same addRecharge endpoint as addRecharge, but with a records list. The appCode
     * argument is sent under the key cardNo.
     */
    public void addTransactionDetails(BaseFunActivity activity, String appCode, List<TransactionDetails> rechargeLogList, ApiObserver apiObserver) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("cardNo", appCode);
        map.put("records", rechargeLogList);
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.addRecharge(JsonBodies.buildParamsBody(map)), apiObserver);
    }

    /**
     * 获取指令
     */
    public void getOperationCommandStart(BaseFunActivity activity, String phoneNum, String cityCode, String actionType, String orderNo
            , String snbTicket, ApiObserver apiObserver) {
        // phone, cityCode, actionType and orderNo are always put in the map, even when null.
        // snbTicket is added only when it is non-empty.
        Map<String, Object> map = new HashMap<>(8);
        map.put("phone", phoneNum);
        map.put("cityCode", cityCode);
        map.put("actionType", actionType);
        map.put("orderNo", orderNo);
        if (!TextUtils.isEmpty(snbTicket))
            map.put("snbTicket", snbTicket);
        HttpService nfcHttpService = activity.buildNfcHttpService();

        // nfcOperationCode is set before the request is handed off. issue, delete and other types
        // keep whatever value was there before.
        if (ACTION_TYPE_ISSUETOPUP.equals(actionType)) {//操作类型为发卡并充值
            nfcOperationCode = 5;
        } else if (ACTION_TYPE_TOPUP.equals(actionType)) {//操作类型为充值
            nfcOperationCode = 4;
        } else if (ACTION_TYPE_SHIFTOUT.equals(actionType) || ACTION_TYPE_SHIFTIN.equals(actionType)) {
            nfcOperationCode = 6;//卡片转入转出都用这个码
        }

        activity.requestHttpNFC(nfcHttpService.getOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
    }


    /**
     * 退款申请
     */
    public void applyRefund(BaseFunActivity activity, String orderNo, ApiObserver apiObserver) {
        // Sends the orderNo parameter, not the static field.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.applyRefund(orderNo), apiObserver);
    }


    /**
     * 获取开通指令
     */
    public void getOperationCommandNext(BaseFunActivity activity, OperationNextCommandJson commandJson, ApiObserver apiObserver) {
        // Serializes commandJson whole as a JSON body, unlike the start request, which builds a
        // parameter map.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getOperationNextCommand(JsonBodies.buildJsonBody(commandJson)), apiObserver);
    }

    /**
     * 获取门禁卡指令--开始
     * actionType  issue--发卡  delete--删除  base64转换需要安卓8.0以上
     * mifareType  协议类型  5--M1
     */
    @RequiresApi(api = 26)
    public void getAccessCardOperationCmdStart(BaseActivity activity, String actionType,
                                               int mifareType, String uid, ApiObserver apiObserver) {
        // Builds the map once; the callbacks below capture it, so the command request sent after a
        // record call carries the same fields. An actionType other than issue or delete sends
        // nothing, and apiObserver is never called.
        Map<String, Object> map = new HashMap<>(8);
        map.put("actionType", actionType);
        map.put("mifareType", mifareType);
        if (ACTION_TYPE_ISSUE.equals(actionType)) {//操作类型为发卡
            // For M1 (type 5) with a uid, data is the uid's hex turned into bytes and then
            // Base64-encoded. uid keeps only its first 8 characters, so a uid shorter than 8
            // characters throws here. The java.util Base64 encoder is why the method requires API
            // 26.
            if (mifareType == 5 && !TextUtils.isEmpty(uid)) {//卡类型是M1，上传M1卡数据
                map.put("data", Base64.getEncoder().encodeToString(ByteUtils.hexStringToBytes(uid)));
                map.put("uid", uid.substring(0, 8));
            }
            nfcOperationCode = 5;
            // A pending appCode stored in WatchPrefs is reported first. The command request
            // follows on both success and a failed response, and the pref is cleared in either
            // case so the same code is reported only once.
            final String appCode = WatchPrefs.getAddAppCode();
            if (!TextUtils.isEmpty(appCode)) {//先上报门禁卡记录
                addDoorCardRecord(activity, appCode, new ApiObserver() {
                    @Override
                    public void onNext(BaseResponse response) {
                        WatchPrefs.setAddAppCode("");
                        activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
                    }

                    @Override
                    public void onFailed(BaseResponse response) {
                        WatchPrefs.setAddAppCode("");
                        activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error ends the chain. The command request is not sent, the pref
                        // is left for a later attempt, and the caller's observer receives the
                        // error.
                        super.onError(t);
                        if (apiObserver != null) {
                            apiObserver.onError(t);
                        }
                    }
                });
            } else {
                activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
            }
        } else if (ACTION_TYPE_DELETE.equals(actionType)) {
            // For deletion, the M1 uid is sent as appCode as it stands, with no Base64 encoding.
            if (mifareType == 5 && !TextUtils.isEmpty(uid)) {//卡类型是M1 ，加appCode
                map.put("appCode", uid);
            }
            // Deletion uses code 8, the same value deleteCard sets.
            nfcOperationCode = 8;
            // Mirrors the issue branch using the second stored appCode: the record is deleted
            // before the delete command is requested, and the pref is cleared after either reply.
            final String appCodeSecond = WatchPrefs.getAddAppCodeSecond();
            if (!TextUtils.isEmpty(appCodeSecond)) {//先删除门禁卡记录
                deleteDoorCardRecord(activity, appCodeSecond, new ApiObserver() {
                    @Override
                    public void onNext(BaseResponse response) {
                        WatchPrefs.setAddAppCodeSecond("");
                        activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
                    }

                    @Override
                    public void onFailed(BaseResponse response) {
                        WatchPrefs.setAddAppCodeSecond("");
                        activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (apiObserver != null) {
                            apiObserver.onError(t);
                        }
                    }
                });
            } else {
                activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationCommand(JsonBodies.buildParamsBody(map)), apiObserver);
            }
        }
    }


    /**
     * 获取门禁卡指令--下一步
     */
    public void getAccessCardOperationCmdNext(BaseFunActivity activity,
                                              OperationNextCommandJson commandJson, ApiObserver apiObserver) {
        // commandJson is serialized whole, like getOperationCommandNext, but sent to the
        // access-card endpoint.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getAccessCardOperationNextCommand(JsonBodies.buildJsonBody(commandJson)), apiObserver);
    }

    /**
     * 新增门禁卡记录
     */
    public void addDoorCardRecord(BaseActivity activity, String appCode, ApiObserver apiObserver) {
        // getAccessCardOperationCmdStart also calls this, with the appCode from WatchPrefs, before
        // it requests an issue command.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.addDoorCardRecord(appCode), apiObserver);
    }

    /**
     * 删除门禁卡记录
     */
    public void deleteDoorCardRecord(BaseActivity activity, String appCode, ApiObserver apiObserver) {
        // getAccessCardOperationCmdStart also calls this, with the second stored appCode, before
        // it requests a delete command.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.deleteDoorCardRecord(appCode), apiObserver);
    }

    /**
     * 新增充值记录
     */
    public void addRecharge(BaseFunActivity activity, String orderNo, String cardNo, int rechargeLogList, int code, ApiObserver apiObserver) {
        // The int parameter rechargeLogList is sent as payAmount, and code is sent as
        // rechargeType.
        Map<String, Object> map = new HashMap<>(8);
        map.put("orderNo", orderNo);
        map.put("cardNo", cardNo);
        map.put("payAmount", rechargeLogList);
        map.put("rechargeType", code);
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.addRecharge(JsonBodies.buildParamsBody(map)), apiObserver);
    }


    /**
     * 获取卡片信息
     */
    public void getCardInfo(BaseFunActivity activity, String cityCode, int type, ApiObserver apiObserver) {
        // type is sent in the body next to cityCode; the service is built inline instead of in a
        // local variable.
        Map<String, Object> map = new HashMap<>(8);
        map.put("cityCode", cityCode);
        map.put("type", type);
        activity.requestHttpNFC(activity.buildNfcHttpService().getCardRecharge(JsonBodies.buildParamsBody(map)), apiObserver);
    }

    /**
     * 生成订单
     */
    public void getCardOrder(BaseFunActivity activity, String payType, String cityCode, int openCardFee, int openCouponFee, int openReChargeFee, int type
            , String phoneNum, ApiObserver apiMD5Observer) {
        // Posts to the same getCardOrder endpoint as getCardShiftOrder. The amounts are ints
        // passed through unchanged, with no range check.
        Map<String, Object> map = new HashMap<>(8);
        // paymentChannel：微信：03 支付宝：02、07
        map.put("paymentChannel", payType);//支付渠道，支付宝还是微信
        map.put("cityCode", cityCode);//城市代码
        map.put("payAmount", openCardFee);//支付金额
        map.put("issueCouponAmount", openCouponFee);//发卡优惠券
        map.put("rechargeCouponAmount", openReChargeFee);//充值优惠券
        map.put("orderType", type);//1表示开卡，2表示充值,
        map.put("phone", phoneNum);//手机号
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getCardOrder(JsonBodies.buildParamsBody(map)), apiMD5Observer);
    }

    /**
     * 生成转卡订单
     */
    public void getCardShiftOrder(BaseFunActivity activity, String payType, String cityCode
            , int fee1, int fee2, int fee3, int shiftOut
            , String phoneNum, String orderNo, ApiObserver apiMD5Observer) {
        // Sends the same body as getCardOrder plus orderNo. shiftOut is sent as orderType, so
        // callers choose which order type the server sees.
        Map<String, Object> map = new HashMap<>(8);
        // paymentChannel：微信：03 支付宝：02、07
        map.put("paymentChannel", payType);//支付渠道，支付宝还是微信
        map.put("cityCode", cityCode);//城市代码
        map.put("payAmount", fee1);//支付金额
        map.put("issueCouponAmount", fee2);//发卡优惠券
        map.put("rechargeCouponAmount", fee3);//充值优惠券
        map.put("orderType", shiftOut);//订单类型
        map.put("phone", phoneNum);//手机号
        map.put("orderNo", orderNo);//订单号
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getCardOrder(JsonBodies.buildParamsBody(map)), apiMD5Observer);
    }

    /**
     * 立即支付
     */
    public void toPayOrder(BaseFunActivity activity, String orderId, ApiObserver apiMD5Observer) {
        // orderId is sent as given; the reply reaches apiMD5Observer.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.toPayOrder(orderId), apiMD5Observer);
    }

    /**
     * 调用支付宝
     */
    public void onAliPay(Activity activity, String orderInfo, PayResultListener payResultListener) {

        // call() returns a new, empty map, which onNext hands to PayResult. The outcome therefore
        // depends on what PayResult reads from that map.
        RxHelper.subscribeIo(activity, new RxHelper.ISimperRxListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                if (payResultListener != null) {
                    payResultListener.onError(e.toString());
                }
            }

            @Override
            public Map<String, String> call() {
                Map<String, String> result = new HashMap<>();
                LogWrapper.logDebug("wl", "--onAliPay--" + result.toString());
                return result;
            }

            @Override
            public void onNext(Map<String, String> data) {
                // Success is reported only when resultStatus is "9000". Any other status,
                // including null, goes to onError as it is. A null map or a null listener produces
                // no callback.
                if (payResultListener != null) {
                    if (data != null) {
                        PayResult payResult = new PayResult(data);
                        LogWrapper.logDebug("wl", "本地支付结果：" + payResult.getResult());

                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {//9000 订单支付成功
                            payResultListener.onCompleted();
                        } else {//判断resultStatus 为非"9000"则代表可能支付失败
                            payResultListener.onError(resultStatus);
                        }
                    }
                }
            }
        });


    }

    /**
     * Callback for onAliPay: onCompleted on status 9000, or onError with the raw status or the
     * exception text.
     */
    public interface PayResultListener {
        void onCompleted();

        void onError(String status);
    }

    /**
     * 调用支付宝授权
     */
    public void onAliPayAuth(Activity activity, String authInfo, AuthResultListener authResultListener) {

        // Follows the same flow as onAliPay: call() returns an empty map, and onNext decides the
        // outcome through AuthResult.
        RxHelper.subscribeIo(activity, new RxHelper.ISimperRxListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                LogWrapper.logDebug("wl", "支付宝授权异常：" + e.getMessage());
                if (authResultListener != null) {
                    authResultListener.onError(e.toString());
                }
            }

            @Override
            public Map<String, String> call() {
                return new HashMap<>();
            }

            @Override
            public void onNext(Map<String, String> authResult) {
                LogWrapper.logDebug("wl", "--支付宝授权--" + (authResult != null ? authResult.toString() : "无数据"));
                if (authResultListener != null) {
                    if (authResult != null) {
                        AuthResult auth = new AuthResult(authResult, true);
                        String resultStatus = auth.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(auth.getResultCode(), "200")) {
                            // The auth code is passed on only when both the status check and the
                            // result-code check succeed.
                            authResultListener.onAuth(auth.getAuthCode());
                        } else {
                            // 其他状态值则为授权失败
                            authResultListener.onError("支付宝授权失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * Callback for onAliPayAuth: onAuth with the auth code on success, or onError with the
     * exception text or a fixed failure message.
     */
    public interface AuthResultListener {
        void onAuth(String authCode);

        void onError(String errorCode);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(BaseFunActivity activity, ApiObserver apiObserver) {
        // Takes no parameters; any filtering happens on the server.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getOrderList(), apiObserver);
    }

    /**
     * 获取详情
     */
    public void getOrderDetail(BaseFunActivity activity, String orderNo, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getOrderDetails(orderNo), apiObserver);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(BaseFunActivity activity, String orderNo, ApiObserver apiObserver) {
        // Sends the orderNo parameter as given, without checking whether it is empty.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.cancelOrder(orderNo), apiObserver);
    }

    /**
     * 发送短信验证码
     */
    public void sendSMSCode(BaseFunActivity activity, String phone, String phoneArea, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.sendSMSCode(phone, phoneArea), apiObserver);
    }

    /**
     * 核对验证码
     */
    public void verifySMSCode(BaseFunActivity activity, String phone, String phoneArea, String verifyCode, ApiObserver apiObserver) {
        // phone and phoneArea should match the ones given to sendSMSCode for the code to be
        // checked against them.
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.verifySMSCode(phone, phoneArea, verifyCode), apiObserver);
    }


    //卡片电子票----start----------------------------------

    /**
     * 获取电子票列表
     */
    public void getDeleteCardList(BaseFunActivity activity, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        // userId becomes an empty string when getUserInfo() returns null. Otherwise getUserId() is
        // converted to a string by concatenation.
        UserInfoManager.Companion mInstance = UserInfoManager.Companion;
        String userId = "";
        if (mInstance.getInstance().getUserInfo() != null) {
            userId = mInstance.getInstance().getUserInfo().getUserId() + "";
        }
        activity.requestHttpNFC(nfcHttpService.getDeleteCardList(userId), apiObserver);
    }

    /**
     * 查询电子票
     */
    public void getCardNo(BaseFunActivity activity, String appCode, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getCardNo(appCode), apiObserver);
    }

    /**
     * 删除电子票
     */
    public void deleteCard(BaseFunActivity activity, String cardNo, String password, ApiObserver apiObserver) {
        // Deletion shares code 8 with the door-card delete path, and it is set before the request
        // is sent.
        nfcOperationCode = 8;
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getDeleteCardOperationCommand(cardNo, password), apiObserver);
    }

    //卡片电子票----end----------------------------------

    /**
     * 是否首次开卡
     */
    public boolean isFirstOpenCard() {
        // Returns true until setIsFirstOpenCard writes the "first_open_card" key, because true is
        // the default.
        return WatchPrefs.getBoolean("first_open_card", true);
    }

    public void setIsFirstOpenCard(boolean isFirst) {
        WatchPrefs.putBoolean("first_open_card", isFirst);
    }

    /**
     * 设置卡片启用或禁用
     */
    public void setCardStatus(BaseActivity activity, String code, boolean isStart) {
        // Sends nothing without a helper or a code. code is treated as hex text, so halving its
        // length gives its byte count.
        if (activity.getControlHelper() == null || TextUtils.isEmpty(code)) {//code无效直接跳出
            return;
        }
        //挑选卡的指令
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");

        List<OperationCommand.Command> commands = new ArrayList<>();//指令集

        //1
        OperationCommand.Command highPrioritySelectCommand = operationCommand.new Command();
        highPrioritySelectCommand.index = "0";
        // This fixed first command, shared with checkCardStatus, has index "0" so it runs before
        // the card-specific command.
        highPrioritySelectCommand.command = "00A4040009A00000015143525300";
        LogWrapper.logDebug("wl", "设置卡片状态是否启用指令（instance aid）：" + highPrioritySelectCommand.command);
        //2
        OperationCommand.Command activeCommand;
        if (isStart) {//启用
            activeCommand = operationCommand.new Command();
            activeCommand.index = "1";
            // Wraps code as 4F, then a one-byte length, then the code itself, and the outer length
            // counts all of those bytes. Example: a code of 16 hex characters gives "08"; str is
            // then 20 characters long, so the length after 80F00101 is "0a". %02x produces
            // lowercase hex.
            String str = "4F" + String.format("%02x", code.length() / 2) + code;
            activeCommand.command = "80F00101" + String.format("%02x", str.length() / 2) + str;
            LogWrapper.logDebug("wl", "设置卡片状态是否启用指令222：" + activeCommand.command + "," + isStart);
            commands.add(highPrioritySelectCommand);
            commands.add(activeCommand);
            operationCommand.setCommands(commands);
            // Enabling sends with 2, and disabling below sends with 3. Otherwise the two branches
            // differ only in the last byte of the command header, 01 versus 00.
            activity.getControlHelper().bind(activity, operationCommand, 2, 1);

        } else {//禁用
            activeCommand = operationCommand.new Command();
            activeCommand.index = "1";
            String str = "4F" + String.format("%02x", code.length() / 2) + code;
            activeCommand.command = "80F00100" + String.format("%02x", str.length() / 2) + str;
            LogWrapper.logDebug("wl", "设置卡片状态是否启用指令222：" + activeCommand.command + "," + isStart);
            commands.add(highPrioritySelectCommand);
            commands.add(activeCommand);
            operationCommand.setCommands(commands);
            activity.getControlHelper().bind(activity, operationCommand, 3, 1);

        }

    }

    /**
     * 查询卡片 是否被启用
     */
    public void checkCardStatus(BaseActivity activity, String code) {
        // Uses the same guards and the same two-command layout as setCardStatus, sent with 10 and
        // 1.
        if (activity.getControlHelper() == null || TextUtils.isEmpty(code)) {//code无效直接跳出
            return;
        }
        //挑选卡的指令
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");

        List<OperationCommand.Command> commands = new ArrayList<>();//指令集

        //1
        OperationCommand.Command highPrioritySelectCommand = operationCommand.new Command();
        highPrioritySelectCommand.index = "0";
        highPrioritySelectCommand.command = "00A4040009A00000015143525300";
        LogWrapper.logDebug("wl", "查询卡片状态是否启用指令（instance aid）：" + highPrioritySelectCommand.command);
        //2
        OperationCommand.Command activeCommand;

        activeCommand = operationCommand.new Command();
        activeCommand.index = "1";
        String str = "4F" + String.format("%02x", code.length() / 2) + code;
        // Here the outer length is upper-cased, so the 16-character example gives "0A". The code
        // inside str keeps whatever case the caller passed.
        activeCommand.command = "80F24000" + String.format("%02x", str.length() / 2).toUpperCase() + str;
        LogWrapper.logDebug("wl", "查询卡片状态是否启用指令222：" + activeCommand.command);
        commands.add(highPrioritySelectCommand);
        commands.add(activeCommand);
        operationCommand.setCommands(commands);
        activity.getControlHelper().bind(activity, operationCommand, 10, 1);


    }

    /**
     * Takes no parameters; the list comes from the server.
     */
    public void getShiftInCardList(BaseFunActivity activity, ApiObserver apiObserver) {
        HttpService nfcHttpService = activity.buildNfcHttpService();
        activity.requestHttpNFC(nfcHttpService.getShiftInCardList(), apiObserver);
    }

    /**
     * 查询卡片信息
     */
    public void queryCardNumber(BaseActivity activity, String code) {
        // Sends the card-number command first. For one specific code, a validity-period command
        // follows with the same 10 and 1, so two responses can come back.
        if (activity.getControlHelper() == null || TextUtils.isEmpty(code)) {//code无效直接跳出
            return;
        }
        activity.getControlHelper().bind(activity, CardCmdRepository.getCardNumberCmd(code), 10, 1);

        //查询卡内有效期指令：
        if ("A0000053425748544B".equals(code)) {
            activity.getControlHelper().bind(activity, CardCmdRepository.getCardValidPeriod(code), 10, 1);
        }
    }

    /**
     * 查询卡片余额
     */
    public void queryCardBalance(BaseActivity activity, String code) {
        // Without a helper or a code, nothing is sent. The command content comes entirely from
        // CardCmdRepository.getCardBalanceCmd.
        if (activity.getControlHelper() == null || TextUtils.isEmpty(code)) {//code无效直接跳出
            return;
        }
        activity.getControlHelper().bind(activity, CardCmdRepository.getCardBalanceCmd(code), 10, 1);
    }
}
