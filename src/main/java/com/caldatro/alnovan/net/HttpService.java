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

    @POST("user/refreshToken")
    Call<LoginBean> refreshToken(@Body RequestBody body);

    // ---- watch firmware, language packs, notification apps ----
    @POST("device/firmware/check")
    Observable<WatchFirmwareBean> getFirmwareData(@Body RequestBody body);

    @POST("device/language/check")
    Observable<WatchLanguageFirmwareJson> getLanguageFirmwareData(@Body RequestBody body);

    @GET("device/notify/apps")
    Observable<MoreNotifyAppBean> getMoreNotifyApp();

    // ---- NFC cards ----
    @GET("nfc/city/list")
    Observable<TrafficCardJson> getCityList();

    @GET("nfc/card/list")
    Observable<CardListJson> getCardList();

    @GET("nfc/doorCard/list")
    Observable<BaseResponse> getDoorCardList();

    @POST("nfc/card/remark")
    Observable<BaseResponse> modifyRemark(@Query("appCode") String appCode, @Query("remark") String remark);

    @GET("nfc/alipay/token")
    Observable<AliPayToken> getAliPayToken(@Query("authCode") String authCode);

    @GET("nfc/recharge/list")
    Observable<TransactionDetailsListJson> getRechargeList(@Query("code") String code, @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize, @Query("actionType") int actionType);

    @POST("nfc/recharge/add")
    Observable<BaseResponse> addRecharge(@Body RequestBody body);

    @POST("nfc/operation/command")
    Observable<OperationCommandJson> getOperationCommand(@Body RequestBody body);

    @POST("nfc/operation/next")
    Observable<OperationCommandJson> getOperationNextCommand(@Body RequestBody body);

    @POST("nfc/order/refund")
    Observable<BaseResponse> applyRefund(@Query("orderNo") String orderNo);

    @POST("nfc/doorCard/operation/command")
    Observable<OperationCommandJson> getAccessCardOperationCommand(@Body RequestBody body);

    @POST("nfc/doorCard/operation/next")
    Observable<OperationCommandJson> getAccessCardOperationNextCommand(@Body RequestBody body);

    @POST("nfc/doorCard/add")
    Observable<BaseResponse> addDoorCardRecord(@Query("appCode") String appCode);

    @POST("nfc/doorCard/delete")
    Observable<BaseResponse> deleteDoorCardRecord(@Query("appCode") String appCode);

    @POST("nfc/card/recharge")
    Observable<CardRechargeJson> getCardRecharge(@Body RequestBody body);

    @POST("nfc/order/create")
    Observable<CardOrderInfoJson> getCardOrder(@Body RequestBody body);

    @POST("nfc/order/pay")
    Observable<CardOrderInfoJson> toPayOrder(@Query("orderId") String orderId);

    @GET("nfc/order/list")
    Observable<CardOrderListJson> getOrderList();

    @GET("nfc/order/detail")
    Observable<CardOrderDetailJson> getOrderDetails(@Query("orderNo") String orderNo);

    @POST("nfc/order/cancel")
    Observable<BaseResponse> cancelOrder(@Query("orderNo") String orderNo);

    @POST("nfc/sms/send")
    Observable<BaseResponse> sendSMSCode(@Query("phone") String phone, @Query("phoneArea") String phoneArea);

    @POST("nfc/sms/verify")
    Observable<BaseResponse> verifySMSCode(@Query("phone") String phone, @Query("phoneArea") String phoneArea,
                                           @Query("verifyCode") String verifyCode);

    @GET("nfc/card/deleted")
    Observable<DeleteCardItemJson> getDeleteCardList(@Query("userId") String userId);

    @GET("nfc/card/no")
    Observable<CardNo> getCardNo(@Query("appCode") String appCode);

    @POST("nfc/card/delete")
    Observable<OperationCommandJson> getDeleteCardOperationCommand(@Query("cardNo") String cardNo, @Query("password") String password);

    @GET("nfc/card/shiftIn")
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
