package ir.braderix.sivanmag.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds services on the magazine base URL. changeBaseUrl sends only the next service to the lab
 * URL.
 */
public class ServiceGenerator {
    /**
     * Each URL can be overridden by a system property. Retrofit rejects a base URL that does not
     * end in a slash.
     */
    private static final String baseUrl = System.getProperty("sivanmag.magUrl", "http://magazine.example/app/");
    private static final String baseUrl2 = System.getProperty("sivanmag.labUrl", "http://lab.example/app/");

    private static OkHttpClient.Builder mHttpBuilder = new OkHttpClient.Builder();
    /**
     * Both connect and read time out after 5 seconds. OkHttp retries a connection that fails.
     */
    private static OkHttpClient mHttpClient = mHttpBuilder.connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    private static Retrofit.Builder mRetrofitBuilder =
            new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit retrofit = mRetrofitBuilder.build();

    /**
     * Replaces the builder with one on the lab URL and no client, so the next createService sets
     * the client. The builder is shared static state, so this call and the createService that
     * follows must run on one thread, with no service built in between.
     */
    public static void changeBaseUrl() {
        mRetrofitBuilder =
                new Retrofit.Builder()
                        .baseUrl(baseUrl2)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create());
    }

    public static <S> S createService(Class<S> serviceClass) {
        // Built from the builder as it stands, so a changeBaseUrl holds for this service, on the
        // configured client without any token; later builds get the magazine URL again.
        S service = mRetrofitBuilder.client(mHttpBuilder.build()).build().create(serviceClass);
        mRetrofitBuilder.baseUrl(baseUrl);
        return service;
    }

    public static <S> S createService(Class<S> serviceClass, String authToken) {
        // An empty token adds no interceptor. A null token throws here.
        if (!authToken.isEmpty()) {
            AuthorizationInterceptor interceptor = new AuthorizationInterceptor(authToken);
            final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            if (!mHttpClient.interceptors().contains(interceptor)) {
                // OkHttpClient cannot be changed in place, so the field is replaced. Every later
                // service gets the new client and its token.
                mHttpClient = mHttpClient.newBuilder().addInterceptor(interceptor).build();
            }

        }
        // Rebuilt on every call, also for a token the client already has, so the service gets the
        // builder's current base URL.
        retrofit = mRetrofitBuilder.client(mHttpClient).build();


        S service = retrofit.create(serviceClass);
        // changeBaseUrl holds only for the service built right after it: later builds get the
        // magazine URL again, whichever service is built first.
        mRetrofitBuilder.baseUrl(baseUrl);
        return service;

    }

}
