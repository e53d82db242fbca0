/*
 * Shows a titled web page or PDF in an in-app WebView, started through static helpers that build a
 * URL and pass it with a title as intent extras. initData reads both extras, enables JavaScript
 * while turning off file and content access, keeps followed links inside the view, and drives a
 * progress bar from page loads. URLs ending in .pdf are first downloaded through DownloadManager,
 * and the local file is then opened in the bundled pdf.js viewer. Back presses walk the WebView
 * history before finishing, and onDestroy tears down the WebView and calls unsubscribe on the
 * SubscriptionHolder singleton.
 */
package com.caldatro.alnovan.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityWebViewBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.net.download.DownloadCallback;
import com.caldatro.alnovan.ui.device.card.data.CardApi;
import com.caldatro.alnovan.utils.CommonUtil;

import app.log.LogWrapper;
import app.resources2.LayoutIds;
import app.core.main.viewmodel.ActivityViewModel;
import app.download.SubscriptionHolder;
import app.download.DownloadManager;

import java.util.ArrayList;
import java.util.Locale;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, ActivityViewModel> {
    private static final String TAG = "WebViewActivity";
    /**
     * Title stack used by goBack, which drops the last entry and shows the new last one, but only
     * while more than one is held.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Intent extra keys written by every launcher here and read back in initData.
     */
    public static String KEY_TITLE = "title";
    public static String KEY_URL = "url";

    public static void startBy(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    public static void goNfcHelp(BaseFunActivity activity, String title) {
        // The default locale's language code, for example "en", is appended as the last part of
        // the help URL.
        String url = CardApi.NFC_HELP + Locale.getDefault().getLanguage();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    public static void goNfcDoorCardHelp(BaseFunActivity activity, String title) {
        String url = CardApi.NFC_HELP_DOOR_CARD + Locale.getDefault().getLanguage();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    public static void goNfcDoorCardPrivate(BaseFunActivity activity, String title) {
        // Unlike the other NFC helpers, this URL gets no language suffix.
        String url = CardApi.NFC_PRIVATE_DOOR_CARD;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    /**
     * 进行开卡协议
     */
    public static void goOpenCardAgreement(BaseFunActivity activity, String title, String appId) {
        // The app id is appended directly to the agreement URL.
        String url = CardApi.CARD_OPENING_AGREEMENT + appId;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra(KEY_TITLE);
        // url must be non-null, because endsWith is called on it below without a check.
        String url = getIntent().getStringExtra(KEY_URL);

        LogWrapper.logDebug(TAG, "url =  " + url);
        setTitle(title);
        WebSettings settings = mBinding.webView.getSettings();
        // JavaScript is on for the loaded pages, while file and content access are turned off. The
        // two from-file-URL settings need API 16 (JELLY_BEAN), hence the version check.
        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown for any lower value.
                if (newProgress >= 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                // Progress only moves forward within one load; once a load has finished, the next
                // navigation starts the bar again from its own value.
                if (newProgress >= mBinding.progressBar.getProgress()
                        || mBinding.progressBar.getProgress() >= 100) {
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });


        // PDF URLs are downloaded first and then shown through the local pdf.js viewer; any other
        // URL loads as given.
        if (url.endsWith(".pdf")) {
            loadWebPdf(url);
        } else {
            mBinding.webView.loadUrl(url);
        }


    }

    @Override
    public ActivityViewModel getViewModel() {
        return null;
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onClickLeft() {
        // The left click steps back through the web history and only closes the screen when no
        // earlier page exists.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first; the WebView and the download subscriptions are released afterwards.
        clearWebView(mBinding.webView);
        SubscriptionHolder.getInstance().unsubscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final WebView webView = mBinding.webView;
        // Hardware back goes to the previous page when there is one; otherwise it falls through to
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            // The title is only changed when at least two titles are stacked, so the first title
            // is never removed.
            if (titles != null && titles.size() > 1) {
                titles.remove(titles.size() - 1);
                setTitle(titles.get(titles.size() - 1));
            }
        } else {
            finish();
        }
    }

    @Override
    public ActivityWebViewBinding getmBinding() {
        // Inflates the layout unattached and stores it in mBinding, which initData and every other
        // method here dereference.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_web_view, null, false);
        return mBinding;
    }


    private static void clearWebView(WebView webView) {
        // WebView methods must be called on the UI thread, so teardown is skipped on any other
        // thread and for a null view.
        if (webView == null || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // The blank page replaces the shown content and stopLoading halts any pending load. The
        // view is then detached from its parent, because destroy expects a WebView that is no
        // longer in the hierarchy.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) parent.removeView(webView);

        // The clients and tag are cleared so the destroyed view keeps no references to this
        // activity's anonymous callbacks.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
    }
   /**
    * Upper-cases the default locale's language and maps it to one of the private ints below; "EN"
    * and any unlisted language give EN (0). Example: a Japanese locale yields "JA", which returns
    * JA = 2.
    */
   private static int getCountryCode() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toUpperCase();
        LogWrapper.logFormatted(TAG, "Language=%s", language);
        switch (language) {
            case "EN":
            default:
                return EN;
            case "ZH":
                return CN;
            case "KO":
                return KO;
            case "JA":
                return JA;
            case "TW":
                return TW;
            case "PT":
                return PT;
            case "RU":
                return RU;
            case "UK":
                return UK;
            case "PL":
                return PL;
            case "DE":
                return DE;
            case "TR":
                return TR;
        }
    }
    /**
     * Indices returned by getCountryCode, numbered 0 to 10.
     */
    private static final int EN = 0;

    private static final int CN = 1;

    private static final int JA = 2;

    private static final int KO = 3;

    private static final int TW = 4;

    private static final int PT = 5;

    private static final int RU = 6;

    private static final int UK = 7;

    private static final int PL = 8;

    private static final int DE = 9;

    private static final int TR = 10;

    public static void startBy(Activity activity, String title, int type) {
        // Picks a URL by type code and appends the language from CommonUtil.getLocaleLanguage.
        // Type 2 and any unlisted value leave the URL empty, so nothing is started. Example: type
        // 1 gives PRIVATE_POLICY_URL + language.
        final String language = CommonUtil.getLocaleLanguage();
        String url;
        switch (type) {
            case 0:
                url = HttpUrl.USER_PROTOCAL_URL + language;
                break;
            case 1:
                url = HttpUrl.PRIVATE_POLICY_URL + language;
                break;
            case 3:
                String brand = Build.BRAND;
                String deviceName = Build.MODEL;
                // For type 3, "&model=" followed by Build.BRAND is also added to the help URL.
                url = HttpUrl.HELP_URL + language + "&model=" + brand;
                LogWrapper.logDebug(TAG, "url =  " + url);
                break;
            case 4:
                url = HttpUrl.SPORT_TIP_URL + language;
                break;
            case 5:
                url = HttpUrl.WEIGHT_FAQ_URL + language;
                break;
            default:
                url = "";
                break;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    private void loadLocaPdf(String path) {
        // Opens the downloaded file in the pdf.js viewer bundled in the app assets, passing the
        // local path as its file parameter.
        String pdfPath = "file:///android_asset/pdfjs/web/viewer.html?file=" + path;
        mBinding.webView.loadUrl(pdfPath);
    }

    private final void loadWebPdf(String url) {
        // Every callback except onStart ignores events whose source differs from this URL, so
        // downloads for other URLs on the shared manager do not drive this screen.
        DownloadManager.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onFinish(String src, String path) {
                if (!src.equals(url)) {
                    return;
                }
                // The bar is hidden before the viewer loads; the WebChromeClient then shows it
                // again while the viewer page itself loads.
                mBinding.progressBar.setVisibility(View.GONE);
                loadLocaPdf(path);
            }

            @Override
            public void onProgress(String src, long total, long read, int progress) {
                if (src.equals(url)) {
                    // Download progress reuses the same bar that page loads drive.
                    mBinding.progressBar.setProgress(progress);
                }
            }

            @Override
            public void onStart(String src) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String src, String msg) {
                if (!src.equals(url)) {
                    return;
                }
                mBinding.progressBar.setVisibility(View.GONE);
                // The error text is shown as a toast, and the WebView is left with nothing loaded.
                showToast(msg);
            }
        });
    }
}
