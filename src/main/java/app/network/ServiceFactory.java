/*
 * Lazily builds one Retrofit HttpService per configuration and keeps each in a public static
 * field, with every getter guarded by the same HttpService.class monitor. The main and new
 * services share one client setup and differ only in base URL; the basic, raw and long-timeout
 * services each get their own client. Every client trusts the platform's default certificate
 * store, uses the default hostname verifier and wraps its socket factory in Tls12SocketFactory.
 * The main and long-timeout clients get logging and header interceptors through addInterceptors,
 * the raw client gets the NFC and header interceptors, and the basic client gets none.
 */
package app.network;

import app.device.util.AppConfig;
import app.download.ProgressInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.caldatro.alnovan.net.HttpService;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.net.download.DownloadListener;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络客户端工厂类，采用单例方式创建对象
 */
@Deprecated
@SuppressWarnings("unused")
public class ServiceFactory {

    /**
     * Each field is filled by its getter on the first call and returned afterwards; null means the
     * service has not been built yet.
     */
    public static HttpService mainService;
    public static HttpService basicService;
    public static HttpService rawService;
    public static HttpService longTimeoutService;
    public static HttpService newService; // 使用新域名的网络接口

    public static HttpService getMainService() {
        // Locking on HttpService.class serializes all five getters against each other, so two
        // threads cannot both build a service on first use.
        synchronized (HttpService.class) {
            if (mainService == null) {
                // Gson converts bodies and the RxJava adapter lets HttpService methods return
                // RxJava types; createClient(null) means no download progress interceptor is
                // added.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HttpUrl.BASE_URL)
                        .client(ServiceFactory.createClient(null))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                mainService = retrofit.create(HttpService.class);
            }
        }
        return mainService;
    }

    public static HttpService getNewService() {
        synchronized (HttpService.class) {
            if (newService == null) {
                // Same setup as getMainService except for the BASE_URL_NEW base URL.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HttpUrl.BASE_URL_NEW)
                        .client(ServiceFactory.createClient(null))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                newService = retrofit.create(HttpService.class);
            }
        }
        return newService;
    }

    public static HttpService getBasicService() {
        synchronized (HttpService.class) {
            if (basicService == null) {
                // createBasicClient adds no interceptors, so calls through this service carry none
                // of the shared headers and do not capture a returned token.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HttpUrl.BASE_URL)
                        .client(createBasicClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                basicService = retrofit.create(HttpService.class);
            }
        }
        return basicService;
    }

    public static HttpService getLongTimeoutService() {
        synchronized (HttpService.class) {
            if (longTimeoutService == null) {
                // Uses the client with 240-second timeouts, for calls that may run long.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HttpUrl.BASE_URL)
                        .client(createLongTimeoutClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                longTimeoutService = retrofit.create(HttpService.class);
            }
        }
        return longTimeoutService;
    }

    public static HttpService getRawService() {
        synchronized (HttpService.class) {
            if (rawService == null) {
                // An empty base URL is no URL to Retrofit: the card cloud's paths (CardApi) are
                // absolute, so the cloud's host setting serves them.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(HttpUrl.BASE_URL)
                        .client(createRawClient(null))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                // createRawClient(null) supplies the NFC error handling and shared headers, but
                // neither the logging interceptor nor a progress listener.
                rawService = retrofit.create(HttpService.class);
            }
        }
        return rawService;
    }

    /**
     * Adds the logging interceptor before the header interceptor. OkHttp runs application
     * interceptors in the order they are added, so logging wraps the header step, sees the request
     * before the headers are added and times the full call. Each getter takes its interceptor from
     * a different new RequestInterceptors, and a null from either getter means that interceptor is
     * skipped.
     */
    public static void addInterceptors(OkHttpClient.Builder aBuilder) {
        Interceptor interceptor = getLoggingInterceptor();
        if (interceptor != null) {
            aBuilder.addInterceptor(interceptor);
        }
        Interceptor headerInterceptor = getHeaderInterceptor();
        if (headerInterceptor != null) {
            aBuilder.addInterceptor(headerInterceptor);
        }
    }

    // 使用系统默认的证书校验
    private static X509TrustManager systemTrustManager() {
        // Initializing the factory with a null KeyStore makes it use the platform's default trust
        // store. The first X509TrustManager found is returned; if none exists or the lookup fails,
        // IllegalStateException is thrown, so client creation fails at once.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
        }
        throw new IllegalStateException("No system X509TrustManager");
    }

    public static OkHttpClient createClient(DownloadListener listener) {
        // The same trust manager goes into both the SSLContext and sslSocketFactory, because
        // OkHttp needs the trust manager that matches the socket factory.
        final X509TrustManager tm = systemTrustManager();
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        // Timeouts are 15 s for connect and read and 30 s for write; the socket factory is wrapped
        // so every TLS socket has TLSv1.1 and TLSv1.2 enabled.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), tm)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        // The progress interceptor is added ahead of addInterceptors, so it runs outside the
        // logging and header interceptors.
        if (listener != null) {
            builder.addInterceptor(new ProgressInterceptor(listener));
        }
        // Stetho is added as a network interceptor only in test mode, so it sees each request
        // after the application interceptors have changed it.
        if (AppConfig.INSTANCE.isTestMode()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        addInterceptors(builder);
        return builder.build();
    }

    public static OkHttpClient createBasicClient() {
        final X509TrustManager tm = systemTrustManager();
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        // Timeouts are 15 s for read and connect and 20 s for write, with no interceptors and no
        // Stetho.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), tm)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        return builder.build();
    }

    public static OkHttpClient createRawClient(DownloadListener listener) {
        final X509TrustManager tm = systemTrustManager();
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        // The NFC interceptor is added before the header interceptor, so it wraps it and logs the
        // request without the added headers; two separate RequestInterceptors instances are
        // created, and all timeouts are 20 s.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptors().nfcInterceptor)
                .addInterceptor(new RequestInterceptors().headerInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), tm)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        // Unlike in createClient, the progress interceptor here runs inside the NFC and header
        // interceptors.
        if (listener != null) {
            builder.addInterceptor(new ProgressInterceptor(listener));
        }
        if (AppConfig.INSTANCE.isTestMode()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        return builder.build();
    }

    public static OkHttpClient createLongTimeoutClient() {
        final X509TrustManager tm = systemTrustManager();
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        // All three timeouts are 240 s; the interceptors match createClient's apart from the
        // progress and Stetho ones, which are never added here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(240, TimeUnit.SECONDS)
                .sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()), tm)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        addInterceptors(builder);
        return builder.build();
    }

    /**
     * Creates a fresh RequestInterceptors on each call; null is returned if construction throws,
     * and addInterceptors then leaves the interceptor out.
     */
    public static Interceptor getLoggingInterceptor() {
        try {
            return new RequestInterceptors().loggingInterceptor;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as getLoggingInterceptor, but for the header interceptor, taken from another new
     * instance.
     */
    public static Interceptor getHeaderInterceptor() {
        try {
            return new RequestInterceptors().headerInterceptor;
        } catch (Exception e) {
            return null;
        }
    }
}
