/*
 * Supplies three OkHttp interceptors as instance fields. One adds device, user, language and NFC
 * card headers to outgoing requests. The other two run the call, store any token header the server
 * returns, offer the response text to RequestHelper for a token retry, and hand back a rebuilt
 * response. The NFC variant also turns error codes in the response body into a toast and writes
 * the request and response to the debug log. The header interceptor fills the brand, model and
 * systemVersion fields on first use, so they are shared state within one instance; ServiceFactory
 * creates a new instance each time it fetches an interceptor.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import app.resources2.StringRes;
import app.log.GsonUtils2;
import app.log.LogWrapper;
import app.log.RequestHelper;
import app.log.SessionCache;
import app.log.StringUtils2;
import app.log.ToastUtils2;
import app.prefs.watch.WatchPrefs;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.ui.device.card.bean.NfcCardErrorResult;
import com.caldatro.alnovan.ui.device.card.bean.NfcErrorResultJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.utils.CommonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RequestInterceptors implements Interceptor {

    // Log tag used by the NFC and header interceptors.
    public final String tag = "MyInterceptor";

    // Runs the request first and inspects the result afterwards, so the measured duration covers
    // the whole downstream chain, including the header interceptor when that is added after this
    // one.
    public Interceptor loggingInterceptor = new Interceptor() {
        // Passed to RequestHelper.retryWithNewToken; each RequestInterceptors instance owns its
        // own lock, so clients built from separate instances do not share it.
        public final Object lock = new Object();

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            // A non-empty token header on any response replaces the stored login token, which
            // headerInterceptor reads for the next request.
            if (!TextUtils.isEmpty(response.header("token"))) {
                WatchPrefs.setLoginToken(response.header("token"));
            }
            long end = System.currentTimeMillis();
            long duration = end - start;
            MediaType mediaType = response.body().contentType();
            // string() drains the one-shot body, which is why the response is rebuilt below from
            // content with the original media type.
            String content = response.body().string();

            // A non-null request from RequestHelper means the call must be sent again; the retry's
            // response is returned as it is, without the token capture or body rebuild done here.
            Request newRequest = RequestHelper.retryWithNewToken(request, content, lock);
            if (newRequest != null) {
                return chain.proceed(newRequest);
            }

            String requestInfo = "| " + request.toString() + request.headers().toString();
            String body = "| 请求参数--：" + readBody(request.body());
            String resultInfo = "| Response:" + StringUtils2.decodeUnicode(content);
            String endInfo = "----------Request End:" + duration + "毫秒----------";

            // Rebuilds the response around the saved text so later interceptors and converters can
            // still read the body.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    // Same flow as loggingInterceptor, followed by an NFC error check and debug logging once the
    // retry check has passed.
    public Interceptor nfcInterceptor = new Interceptor() {
        // Handed to RequestHelper.retryWithNewToken in the same way as loggingInterceptor's lock,
        // and likewise private to this instance.
        public final Object lock = new Object();

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            if (!TextUtils.isEmpty(response.header("token"))) {
                WatchPrefs.setLoginToken(response.header("token"));
            }
            long end = System.currentTimeMillis();
            long duration = end - start;
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            Request newRequest = RequestHelper.retryWithNewToken(request, content, lock);
            if (newRequest != null) {
                return chain.proceed(newRequest);
            }

            // Any failure here, such as a body that is not JSON of this shape, is swallowed, so
            // error reporting never stops the response from being returned.
            try {
                NfcErrorResultJson nfcErrorResult = GsonUtils2.fromJson(StringUtils2.decodeUnicode(content), NfcErrorResultJson.class);
                if (nfcErrorResult != null && nfcErrorResult.getData() != null) {
                    // Only a present resp_code counts as an error; the message then starts as 01-
                    // plus that code, so resp_code 5001 gives 01-5001 followed by a comma and the
                    // contact-customer-service text.
                    if (nfcErrorResult.getData().getResp_code() != null) {
                        String resp_msg = nfcErrorResult.getData().getResp_msg();
                        String resp_code = nfcErrorResult.getData().getResp_code();
                        String errorMessage = "01-" + resp_code + "," + HyApplication.getContext().getString(StringRes.contact_customer_service);
                        try {
                            // resp_msg may itself hold JSON; when it parses and has a code, that
                            // code replaces the first one under the prefix 02-, so a nested code
                            // 17 yields 02-17,... ; a parse error here keeps the 01- message and
                            // only logs it.
                            NfcCardErrorResult nfcCardError = GsonUtils2.fromJson(resp_msg, NfcCardErrorResult.class);
                            if (nfcCardError != null && nfcCardError.getCode() != null) {
                                errorMessage = "02-" + nfcCardError.getCode() + "," + HyApplication.getContext().getString(StringRes.contact_customer_service);
                            }
                        } catch (Exception e) {
                            LogWrapper.logDebug(tag, "NfcErrorResultJson " + e.toString());
                        }
                        // The toast is shown before the response is returned, so the caller still
                        // receives the body whatever the error code was.
                        ToastUtils2.show(errorMessage);
                    }
                }
            } catch (Exception e) {
            }

            String requestInfo = "| " + request.toString() + request.headers().toString();
            // readBody copies the request body into a buffer to log it; a null body logs as empty.
            String body = "| 请求参数--：" + readBody(request.body());
            String resultInfo = "| Response:" + StringUtils2.decodeUnicode(content);

            LogWrapper.logDebugFlagged(tag, "------NFC----Request Start----------------", false);
            LogWrapper.logDebugFlagged(tag, requestInfo, false);
            LogWrapper.logDebugFlagged(tag, body, false);
            LogWrapper.logDebugFlagged(tag, resultInfo, false);
            LogWrapper.logDebugFlagged(tag, "----------Request End:" + duration + "毫秒----------", false);

            // As in loggingInterceptor, the drained body is replaced with the saved text.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    // Copies the request and appends the shared headers; addHeader appends rather than replaces,
    // so a header the request already carries under the same name is sent twice.
    public Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = WatchPrefs.getLoginToken();
            // appVersion falls back to an empty string when SessionCache holds nothing.
            String string = SessionCache.get() != null ? SessionCache.get() : "";
            // Device facts are read from Build only while the field is empty, so later calls on
            // the same instance reuse the first values.
            if (TextUtils.isEmpty(brand)) {
                brand = Build.BRAND;
            }
            if (TextUtils.isEmpty(model)) {
                model = Build.MODEL;
            }
            if (TextUtils.isEmpty(systemVersion)) {
                systemVersion = Build.VERSION.RELEASE;
            }
            String firmwareVersion = CommonUtil.getFirmwareVersion();
            // userId and ls_userId carry the same value: the current user's id, or an empty string
            // when no user info is loaded. ls_nfc_module picks the LS05S constant when
            // CommonUtil.isCurrentWatchSpecial() is true and LS04 otherwise. The NeedToken header
            // is stripped, so it never reaches the server.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-type", "application/json")
                    .addHeader("deviceType", "android")
                    .addHeader("appVersion", string)
                    .addHeader("lang", resolveLanguage())
                    .addHeader("userId",
                            UserInfoManager.Companion.getInstance().getUserInfo() != null ? UserInfoManager.Companion.getInstance().getUserInfo().getUserId() + "" : "")
                    .addHeader("token", token)
                    .addHeader("brand", brand)
                    .addHeader("model", model)
                    .addHeader("phoneSysVersion", systemVersion)
                    .addHeader("otaVersion", firmwareVersion)
                    .addHeader("ls_userId", UserInfoManager.Companion.getInstance().getUserInfo() != null ? UserInfoManager.Companion.getInstance().getUserInfo().getUserId() + "" : "")
                    .addHeader("ls_nfc_imei", WatchPrefs.getString("last_connect_mac", ""))
                    .addHeader("ls_nfc_cplc", CardRepository.cplc)
                    .addHeader("ls_nfc_module", CommonUtil.isCurrentWatchSpecial() ? CardRepository.NFC_MODULE_LS05S : CardRepository.NFC_MODULE_LS04)
                    .addHeader("ls_platform", CardRepository.NFC_PLATFORM)
                    .addHeader("appId", "N_HEALTH")
                    .addHeader("oemId", "OPPO")
                    .removeHeader("NeedToken")
                    .build();
            // 日志中不输出 token
            LogWrapper.logDebugFlagged(tag, "----------Request " + request.headers().newBuilder().removeAll("token").build() + "----------", false);
            return chain.proceed(request);
        }
    };

    // Filled lazily by headerInterceptor from Build; these are public, so a non-empty value set
    // beforehand is sent instead.
    public String brand = "";
    public String model = "";
    public String systemVersion = "";

    // Returns tw for a Chinese system language on devices in Taiwan or Hong Kong, and otherwise
    // the system language unchanged. For example, zh with country HK gives tw and zh with CN gives
    // zh, while en with TW gives en because the country is only checked under ZH.
    public final String resolveLanguage() {
        String systemLanguage = CommonUtil.getSystemLanguage();
        if (systemLanguage.equalsIgnoreCase("ZH")) {

            String deviceCountry = CommonUtil.getDeviceCountry();
            String language = "";
            if (!TextUtils.isEmpty(deviceCountry) && deviceCountry.equalsIgnoreCase("TW") || deviceCountry.equalsIgnoreCase("HK")) {
                language = "tw";
                return language;
            }
        }
        return systemLanguage;
    }

    // Writes the request body into a fresh buffer and reads it back as UTF-8 text; a null body
    // gives an empty string, and an IOException while copying gives the text did not work instead
    // of propagating.
    public final String readBody(RequestBody aBody) {
        String json;
        try {
            final Buffer buffer = new Buffer();
            if (aBody != null) {
                aBody.writeTo(buffer);
                json = buffer.readUtf8();
            } else {
                return "";
            }
        } catch (final IOException e) {
            return "did not work";
        }
        return json;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
