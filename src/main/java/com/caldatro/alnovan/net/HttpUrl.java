package com.caldatro.alnovan.net;

/**
 * 服务器地址. BASE_URL is the cloud host setting (ApiClient's "app.api.base"); the other hosts are
 * placeholders. A test may point these fields at its server before the first request, which is
 * why they are not final.
 */
public class HttpUrl {
    public static String BASE_URL = app.network.ApiClient.INSTANCE.getBaseUrl();
    public static String BASE_URL_NEW = "https://api.example/ssl/";
    /** Prefix of relative file paths (avatars, pictures) returned by the server. */
    public static String FILE_BASE_URL = "https://api.example/file/";
    public static String USER_PROTOCAL_URL = BASE_URL + "h5/agreement?lang=";
    public static String PRIVATE_POLICY_URL = BASE_URL + "h5/privacy?lang=";
    public static String HELP_URL = BASE_URL + "h5/help?lang=";
    public static String SPORT_TIP_URL = BASE_URL + "h5/sportTip?lang=";
    public static String WEIGHT_FAQ_URL = BASE_URL + "h5/weightFaq?lang=";
}
