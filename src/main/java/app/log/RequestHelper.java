/*
 * Refreshes the login token after a response reports it invalid. retryWithNewToken checks the
 * original request for a NeedToken header of "true", parses the body, and when the token is
 * invalid calls fetchNewToken while holding the caller's lock. On success it stores the new token
 * and returns a copy of the request with the new headers. fetchNewToken sends the stored
 * credentials, chosen by login type, through a blocking refreshToken call. When no usable token
 * comes back, the stored token is cleared, a toast is shown, every tracked activity is finished
 * and the login screen is opened.
 */
package app.log;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.LoginBean;
import com.caldatro.alnovan.utils.CommonUtil;

import app.resources2.StringRes;
import app.network.json.base.BaseResponse;
import app.prefs.watch.WatchPrefs;
import app.network.JsonBodies;
import app.network.ServiceFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

public class RequestHelper {

    /**
     * Returns a request to retry only after a successful refresh. Every other case returns null,
     * including exceptions from parsing or from the refresh call, which are caught below.
     */
    public static Request retryWithNewToken(Request request, String content, final Object mLock) {
        try {
            BaseResponse response = GsonUtils2.fromJson(content, BaseResponse.class);
            if ("true".equals(request.header("NeedToken"))) {
                LogWrapper.logDebug("TokenUtil", "Token Invalid:"+response.isTokenInvalid() + " code:" + response.getCode());
                if (response.isTokenInvalid()) {
                    // Only callers that pass the same lock object are serialized, so they run one
                    // refresh at a time.
                    synchronized (mLock) {
                        String tokenNew = fetchNewToken();
                        if (!TextUtils.isEmpty(tokenNew)) {
                            WatchPrefs.setLoginToken(tokenNew);//更新token
                            // The rebuilt request no longer has NeedToken, so if the retry also
                            // fails, the check above does not pass and no second refresh is
                            // attempted for it.
                            return request.newBuilder()
                                    .removeHeader("NeedToken")
                                    .addHeader("Content-type", "application/json")
                                    .addHeader("deviceType", "android")
                                    .addHeader("lang", CommonUtil.getSystemLanguage())
                                    .addHeader("token", tokenNew)
                                    .build();
                        } else {
                            // Reached for both a null result (HTTP failure) and "" (server says
                            // token invalid).
                            WatchPrefs.setLoginToken("");
                            // 1. 提示
                            ToastUtils2.showToastOnMainThread(HyApplication.mApp.getString(StringRes.refresh_token_fail));
                            AppManager.getInstance().finishAll();
                            // 2. 退回到登录界面
                            ARouter.getInstance()
                                    .build("/login/LoginActivity")
                                    .navigation();
                            return null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            String msg = "content :" + content + " .parse error:" + e.getMessage();
        }
        return null;
    }

    /**
     * 尝试根据login type重新获取token
     */
    public static String fetchNewToken() throws IOException {
        // login_type defaults to "phone". Any type other than "phone" or "email" sends credential
        // and areaCode instead of a password.
        String loginType = WatchPrefs.getString("login_type", "phone");
        Map<String, String> params = new HashMap<>();
        switch (loginType) {
            case "phone":
                String countryCode = WatchPrefs.getString("sp_country_code", "86");
                String password = WatchPrefs.getPassword();
                String phoneNumber = WatchPrefs.getString("sp_account", "");

                params.put("countryCode",countryCode);
                params.put("userPhone",phoneNumber);
                params.put("password",password);
                break;

            case "email":
                String email = WatchPrefs.getString("sp_account", "");
                password = WatchPrefs.getPassword();

                params.put("email", email);
                params.put("password",password);
                break;

            default:
                String credential = WatchPrefs.getString("sp_credential", "");
                String areaCode = WatchPrefs.getString("area_code", "CN");
                params.put("credential", credential);
                params.put("areaCode", areaCode);
                break;
        }
        params.put("loginType", loginType);
        Call<LoginBean> call = ServiceFactory.getBasicService()
                .refreshToken(JsonBodies.buildParamsBody(params));
        // execute() is synchronous and blocks the calling thread until the response arrives.
        Response<LoginBean> response = call.execute();
        LoginBean loginBean = response.body();
        // Return values differ: null means the HTTP call was unsuccessful, "" means the body
        // reports the token invalid, and otherwise the value is the response's token header.
        if (!response.isSuccessful()) {
            return null;
        }
        if (loginBean.isTokenInvalid()) {
            return "";
        }
        String log = "----------token refresh success! new token:" + response.raw().header("token");
        return response.raw().header("token");
    }
}
