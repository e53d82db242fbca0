package com.caldatro.alnovan.net;

/**
 * 服务器地址. The host is a placeholder: the app (or a test) points these fields at the real
 * server before the first request, which is why they are not final.
 */
public class HttpUrl {
    public static String BASE_URL = "https://api.example/ssl/";
    public static String BASE_URL_NEW = "https://api.example/ssl/";
    /** Prefix of relative file paths (avatars, pictures) returned by the server. */
    public static String FILE_BASE_URL = "https://api.example/file/";
    public static String USER_PROTOCAL_URL = BASE_URL + "h5/agreement?lang=";
    public static String PRIVATE_POLICY_URL = BASE_URL + "h5/privacy?lang=";
    public static String HELP_URL = BASE_URL + "h5/help?lang=";
    public static String SPORT_TIP_URL = BASE_URL + "h5/sportTip?lang=";
    public static String WEIGHT_FAQ_URL = BASE_URL + "h5/weightFaq?lang=";
}
