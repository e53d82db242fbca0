/*
 * Declares the Retrofit API for the app's cloud calls; Retrofit builds the implementation at run
 * time from the annotations. Each relative path resolves against the client's base URL, which
 * Retrofit requires to end with '/'. Most methods return an RxJava 1 Observable that runs the
 * request only when subscribed. @Query values are URL-encoded into the URL even on POST. @Body
 * sends a prebuilt RequestBody whose content type the caller chooses. The NFC card paths come from
 * CardApi constants.
 */
package com.caldatro.alnovan.net;

import com.caldatro.alnovan.bean.LoginBean;
import com.caldatro.alnovan.bean.MoreNotifyAppBean;
import com.caldatro.alnovan.bean.WatchFirmwareBean;
import com.caldatro.alnovan.bean.WatchLanguageFirmwareJson;
import com.caldatro.alnovan.ui.device.card.bean.AliPayToken;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.CardNo;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderDetailJson;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderListJson;
import com.caldatro.alnovan.ui.device.card.bean.CardRechargeJson;
import com.caldatro.alnovan.ui.device.card.bean.DeleteCardItemJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.ShiftInCardJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCardJson;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.alnovan.ui.device.card.data.CardApi;

import app.network.json.base.BaseResponse;
import com.caldatro.alnovan.bean.UploadFilesBean;
import com.caldatro.alnovan.ui.setting.data.OtaHistoryUpdateData;
import com.caldatro.alnovan.ui.setting.data.RunBgResultData;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 云端接口 (Retrofit): 账号 token, 固件与语言包, 消息提醒应用, 以及 NFC 交通卡 / 门禁卡
 */
public interface HttpService {

    // ---- account ----
    @POST("user/login")
    Observable<LoginBean> login(@Body RequestBody body);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller runs execute
     * or enqueue on it.
     */
    @POST("user/refreshToken")
    Call<LoginBean> refreshToken(@Body RequestBody body);

    // ---- watch firmware, language packs, notification apps ----
    @POST("device/firmware/check")
    Observable<WatchFirmwareBean> getFirmwareData(@Body RequestBody body);

    @POST("device/language/check")
    Observable<WatchLanguageFirmwareJson> getLanguageFirmwareData(@Body RequestBody body);

    @GET("device/notify/apps")
    Observable<MoreNotifyAppBean> getMoreNotifyApp();

    // ---- NFC cards: the card cloud's paths of CardApi ----
    @GET(CardApi.CITY_LIST)
    Observable<TrafficCardJson> getCityList();

    @GET(CardApi.CARD_LIST)
    Observable<CardListJson> getCardList();

    /**
     * The reply is read only as BaseResponse, so any list it holds reaches the caller only through
     * BaseResponse's own fields.
     */
    @GET(CardApi.INSTALL_DOOR_CARD_LIST)
    Observable<BaseResponse> getDoorCardList();

    /**
     * Both values go as query parameters rather than a body, even though this is a POST.
     */
    @POST(CardApi.MODIFY_DOOR_CARD_REMARK)
    Observable<BaseResponse> modifyRemark(@Query("appCode") String appCode, @Query("remark") String remark);

    @GET(CardApi.ALI_PAY_TOKEN)
    Observable<AliPayToken> getAliPayToken(@Query("authCode") String authCode);

    /**
     * pageNo and pageSize select the page, and actionType is passed through unchanged as a filter
     * value.
     */
    @GET(CardApi.RECHARGE_LIST)
    Observable<TransactionDetailsListJson> getRechargeList(@Query("code") String code, @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize, @Query("actionType") int actionType);

    @POST(CardApi.ADD_RECHARGE)
    Observable<BaseResponse> addRecharge(@Body RequestBody body);

    /**
     * This, getOperationNextCommand and the access-card and delete-card command calls all return
     * OperationCommandJson.
     */
    @POST(CardApi.CARD_CMD_START)
    Observable<OperationCommandJson> getOperationCommand(@Body RequestBody body);

    @POST(CardApi.CARD_CMD_NEXT)
    Observable<OperationCommandJson> getOperationNextCommand(@Body RequestBody body);

    @POST(CardApi.REFUND)
    Observable<BaseResponse> applyRefund(@Query("orderNo") String orderNo);

    @POST(CardApi.ACCESS_CARD_OPERATION)
    Observable<OperationCommandJson> getAccessCardOperationCommand(@Body RequestBody body);

    @POST(CardApi.ACCESS_CARD_OPERATION_NEXT)
    Observable<OperationCommandJson> getAccessCardOperationNextCommand(@Body RequestBody body);

    @POST(CardApi.ADD_DOOR_CARD_RECORD)
    Observable<BaseResponse> addDoorCardRecord(@Query("appCode") String appCode);

    @POST(CardApi.DELETE_DOOR_CARD_RECORD)
    Observable<BaseResponse> deleteDoorCardRecord(@Query("appCode") String appCode);

    @POST(CardApi.CARD_INFORMATION)
    Observable<CardRechargeJson> getCardRecharge(@Body RequestBody body);

    @POST(CardApi.CARD_ORDER)
    Observable<CardOrderInfoJson> getCardOrder(@Body RequestBody body);

    /**
     * The order is keyed by orderId here, while refund, details and cancel take orderNo.
     */
    @POST(CardApi.ORDER_PAY)
    Observable<CardOrderInfoJson> toPayOrder(@Query("orderId") String orderId);

    @GET(CardApi.ORDER_LIST)
    Observable<CardOrderListJson> getOrderList();

    @GET(CardApi.ORDER_DETAILS)
    Observable<CardOrderDetailJson> getOrderDetails(@Query("orderNo") String orderNo);

    @POST(CardApi.ORDER_CANCEL)
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String orderNo);

    /**
     * The phone number and its area code are separate query parameters; verifySMSCode takes the
     * same pair plus the code.
     */
    @POST(CardApi.SEND_SMS_CODE)
    Observable<BaseResponse> sendSMSCode(@Query("phone") String phone, @Query("phoneArea") String phoneArea);

    @POST(CardApi.VERIFY_SMS_CODE)
    Observable<BaseResponse> verifySMSCode(@Query("phone") String phone, @Query("phoneArea") String phoneArea,
                                           @Query("verifyCode") String verifyCode);

    /**
     * Only this card list takes a userId; the other card list calls take no user argument.
     */
    @GET(CardApi.DELETE_CARD_LIST)
    Observable<DeleteCardItemJson> getDeleteCardList(@Query("userId") String userId);

    /**
     * Looked up by appCode, the same key that the door-card record and remark calls take.
     */
    @GET(CardApi.CARD_NO)
    Observable<CardNo> getCardNo(@Query("appCode") String appCode);

    @POST(CardApi.DELETE_CARD)
    Observable<OperationCommandJson> getDeleteCardOperationCommand(@Query("cardNo") String cardNo, @Query("password") String password);

    @GET(CardApi.SHIFT_IN_CARD_LIST)
    Observable<ShiftInCardJson> getShiftInCardList();

    @POST("app/device/saveDeviceOta")
    Observable<BaseResponse> saveOtaUpdate(@Body RequestBody body);

    @POST("app/device/getDeviceOta")
    Observable<OtaHistoryUpdateData> getLastOtaUpdateRecord(@Body RequestBody body);

    // ---- background-run guide, app logs ----
    @POST("app/h5Content/getContentItems")
    Observable<RunBgResultData> getAppBgRunContent(@Body RequestBody body);

    @Multipart
    @POST("app/log/upload")
    Observable<UploadFilesBean> uploadFiles(@Part List<MultipartBody.Part> files);
}
