/*
 * Builds the app's networking objects: Gson variants for different purposes, Retrofit converter
 * factories around them, an OkHttpClient with a logging interceptor and a disk cache, and Retrofit
 * interfaces for several base URLs read from EnvConfig. Methods feed each other through their
 * parameters. provideLogLevel feeds provideLoggingInterceptor, and that interceptor plus
 * provideHttpCache feed provideHttpClient. The resulting client goes into each Retrofit builder
 * together with a converter factory. All five Retrofit interfaces built here use the RxJava2 call
 * adapter, so their methods can return RxJava 2 types.
 */
package app.provider;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.hypermedia.HyperMediaBody;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.HyperMediaBodyTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.cylara.logic.network.NetworkManager;

import annotation.SkipSerialization;
import app.AppInitializer;
import api.BffApi;
import api.BffService;
import api.BffServiceClient;
import api.FavoriteApi;
import api.IdmApi;
import api.ProfileApi;
import api.ValidationApi;
import com.cylara.commonui.R;
import config.EnvConfig;
import logging.Logger;
import network.NetworkInfo;
import network.NetworkInfoImpl;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({"unused", "TypeMayBeWeakened"})
public class NetworkModule {

    // Exposes the concrete client under its interface type without wrapping it.
    BffService provideBffService(BffServiceClient bffServiceClient) {
        return bffServiceClient;
    }

    String getBffAppKey() {
        // Reads the key through AppInitializer.getInstance() rather than an injected Context, so
        // it depends on that singleton being ready before the first call.
        return AppInitializer.getInstance().getString(R.string.bff_app_key);
    }

    String getBffAppName(Context context) {
        // Unlike getBffAppKey, this resolves the string from the Context passed in.
        return context.getResources().getString(R.string.bff_app_name);
    }

    BffApi provideBffApi(OkHttpClient httpClient,
                         EnvConfig appConfig,
                         GsonConverterFactory converterFactory) {
        // Retrofit's baseUrl throws IllegalArgumentException if the string is not a valid HTTP URL
        // or if its path does not end in '/'. Relative endpoint paths in BffApi are resolved
        // against it.
        String bffBaseUrl = appConfig.getBffBaseUrl();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(bffBaseUrl)
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
        // retrofit.create returns a dynamic proxy; each call on it becomes an HTTP request through
        // this client and converter.
        BffApi bffApi = retrofit.create(BffApi.class);

        // Logs the resolved base URL at creation time, which shows which environment the BFF calls
        // target.
        Logger.log("NetworkModule", "[provideBffApi] #appConfig; bffBaseUrl: %s, bffApi: %s", bffBaseUrl, bffApi);
        return bffApi;
    }

    Gson provideExclusionGson() {
       // The strategy is registered for serialization only, so deserialization still reads every
       // field, including those marked @SkipSerialization.
       return new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // While the EnvConfig flag is on, nothing is skipped; while it is off, any field
                // carrying @SkipSerialization is left out of the JSON. Gson consults the strategy
                // when it first builds the adapter for a class and then reuses that adapter. A
                // flag change after a class's first serialization may therefore not affect this
                // Gson instance.
                if (EnvConfig.getInstance().isLaunchDarklyEnabled()) {
                    return false;
                } else {
                    return f.getAnnotation(SkipSerialization.class) != null;
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No class is excluded as a whole; filtering happens only at field level.
                return false;
            }
        }).create();
    }

    Cache provideHttpCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB). The product is computed in int, fits, and
        // then widens to long. OkHttp evicts older entries once the cache grows past this size.
        long cacheSize = 10 * 1024 * 1024;
        return new Cache(context.getCacheDir(), cacheSize);
    }

    Gson provideBffGson() {
        // serializeNulls writes null fields as explicit JSON nulls instead of dropping them. The
        // two factories take over the types they claim. registerTypeAdapter binds BffImage,
        // BffColor and HyperMediaBody by exact class, so subclasses of those are not covered.
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .registerTypeAdapter(HyperMediaBody.class, new HyperMediaBodyTypeAdapter())
                .create();
    }

    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // Each call wraps the given Gson in a new converter factory.
        return GsonConverterFactory.create(gson);
    }

    Interceptor provideLoggingInterceptor(HttpLoggingInterceptor.Level logLevel) {
        // The level is fixed at creation; with NONE the interceptor forwards calls without logging
        // anything.
        return new HttpLoggingInterceptor().setLevel(logLevel);
    }

    HttpLoggingInterceptor.Level provideLogLevel(EnvConfig appConfig) {
        // Staging builds log request and response lines and headers but not bodies; every other
        // environment logs nothing.
        return appConfig.isStaging() ? HttpLoggingInterceptor.Level.HEADERS : HttpLoggingInterceptor.Level.NONE;
    }

    IdmApi provideEnvApi(OkHttpClient httpClient,
                         EnvConfig appConfig,
                         GsonConverterFactory converterFactory) {

        // Same client and converter wiring as provideBffApi, but against the base URL from
        // getIdmBaseUrl.
        return new Retrofit.Builder()
                .baseUrl(appConfig.getIdmBaseUrl())
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(IdmApi.class);
    }

    Gson provideDefaultGson() {
        // Plain Gson with default settings: no custom adapters, no exclusion strategy, and null
        // fields omitted on output.
        return new GsonBuilder()
                .create();
    }

    GsonConverterFactory provideDefaultConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    NetworkInfo bindNetworkInfo(NetworkInfoImpl networkInfo) {
        // Returns the implementation itself under the NetworkInfo interface.
        return networkInfo;
    }

    NetworkManager provideNetworkManager(Context context) {
        return new NetworkManager(context, null);
    }

    OkHttpClient provideHttpClient(Interceptor loggingInterceptor,
                                   Cache httpCache) {
        // addInterceptor registers an application interceptor. The logger therefore sees each call
        // once, as the app issued it, ahead of the cache. The cache lets OkHttp serve or
        // revalidate responses according to their HTTP caching headers.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .cache(httpCache);

        // Reads the EnvConfig singleton rather than an injected config. Stetho is added as a
        // network interceptor, so in staging it sees traffic that actually reaches the network,
        // not responses served from the cache.
        if (EnvConfig.getInstance().isStaging()) {
            httpClient.addNetworkInterceptor(new StethoInterceptor());
        }

        return httpClient.build();
    }

    FavoriteApi provideSecondaryApi(OkHttpClient httpClient,
                                    EnvConfig appConfig,
                                    GsonConverterFactory converterFactory) {

        // Same Retrofit pattern for FavoriteApi, with the base URL from getParkApiBaseUrl.
        return new Retrofit.Builder()
                .baseUrl(appConfig.getParkApiBaseUrl())
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(FavoriteApi.class);
    }

    Gson provideSimpleGson() {
        return new GsonBuilder()
                .create();
    }

    GsonConverterFactory provideSimpleConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    ProfileApi provideMediaApi(OkHttpClient httpClient, EnvConfig appConfig) {
        // Builds its own default Gson converter instead of taking the injected one, so the BFF
        // adapters and the serialization exclusion rules do not apply to ProfileApi.
        return new Retrofit.Builder()
                .baseUrl(appConfig.getPeacockAccountUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(ProfileApi.class);
    }

    ValidationApi provideStreamApi(OkHttpClient httpClient, EnvConfig appConfig) {
        // Same as provideMediaApi: a fresh default Gson and the shared OkHttpClient, with the base
        // URL EnvConfig supplies for ValidationApi.
        return new Retrofit.Builder()
                .baseUrl(appConfig.getZeroBounceBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(ValidationApi.class);
    }
}
