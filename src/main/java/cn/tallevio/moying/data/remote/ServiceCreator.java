/*
 * Builds Retrofit service proxies for a given base URL, using Gson to convert bodies and the
 * RxJava 2 adapter so interface methods can return Observables.
 */
package cn.tallevio.moying.data.remote;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceCreator {
    /**
     * Read once at class load; the moying.server system property replaces the default when it is
     * set.
     */
    public static final String BASE_URL = System.getProperty("moying.server", "https://ad.backend.example/");
    private Retrofit mRetrofit;

    public static final String WX_URL = System.getProperty("moying.server", "https://api.weixin.qq.com/");

    public static <T> T create(final Class<T> serviceClass, String baseUrl) {
        // Each call makes a fresh ServiceCreator and Retrofit, so no Retrofit instance is shared
        // between services.
        ServiceCreator serviceCreator = new ServiceCreator();
        serviceCreator.mRetrofit = serviceCreator.createRetrofit(baseUrl);
        return serviceCreator.mRetrofit.create(serviceClass);
    }


    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
