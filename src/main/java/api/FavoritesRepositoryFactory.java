/*
 * Dagger factory that builds a FavoritesRepository from nine providers. get() resolves every
 * provider afresh and passes the results to newInstance, so each call yields a new repository.
 * create only wraps the providers in a factory, and newInstance lets callers that already hold the
 * nine values skip the providers entirely.
 */
package api;

import com.google.gson.Gson;
import com.cylara.logic.network.NetworkManager;

import analytics.Analytics;
import device.DeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesRepositoryFactory implements Factory<FavoritesRepository> {
    private final Provider<BffApi> dataSourceProvider;

    private final Provider<FavoriteApi> apiProvider;

    private final Provider<IdmApi> cacheProvider;

    private final Provider<DeviceInfo> serviceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * baseUrlProvider and apiKeyProvider share the type Provider<String>, so the compiler cannot
     * catch them being swapped; the constructor, create and newInstance all take the base URL
     * before the API key.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<String> apiKeyProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built until get() runs.
     */
    public FavoritesRepositoryFactory(Provider<BffApi> dataSourceProvider,
                                      Provider<FavoriteApi> apiProvider,
                                      Provider<IdmApi> cacheProvider,
                                      Provider<DeviceInfo> serviceProvider,
                                      Provider<Gson> gsonProvider, Provider<Analytics> analyticsProvider, Provider<String> baseUrlProvider, Provider<String> apiKeyProvider, Provider<NetworkManager> networkManagerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.serviceProvider = serviceProvider;
        this.gsonProvider = gsonProvider;
        this.analyticsProvider = analyticsProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static FavoritesRepositoryFactory create(Provider<BffApi> dataSourceProvider, Provider<FavoriteApi> apiProvider, Provider<IdmApi> cacheProvider, Provider<DeviceInfo> serviceProvider, Provider<Gson> gsonProvider, Provider<Analytics> analyticsProvider, Provider<String> baseUrlProvider, Provider<String> apiKeyProvider, Provider<NetworkManager> networkManagerProvider) {

        return new FavoritesRepositoryFactory(dataSourceProvider, apiProvider, cacheProvider, serviceProvider, gsonProvider, analyticsProvider, baseUrlProvider, apiKeyProvider, networkManagerProvider);
    }

    public static FavoritesRepository newInstance(BffApi bffApi, FavoriteApi favoriteApi, IdmApi idmApi, DeviceInfo deviceInfo, Gson gson, Analytics analytics, String baseUrl, String apiKey, NetworkManager networkManager) {

        return new FavoritesRepository(bffApi, favoriteApi, idmApi, deviceInfo, gson, analytics, baseUrl, apiKey, networkManager);
    }

    @Override
    public FavoritesRepository get() {

        // Argument order must match the FavoritesRepository constructor; the two String values in
        // particular are matched by position alone.
        return newInstance(dataSourceProvider.get(), apiProvider.get(), cacheProvider.get(),
                serviceProvider.get(), gsonProvider.get(), analyticsProvider.get(), baseUrlProvider.get(),
                apiKeyProvider.get(), networkManagerProvider.get());
    }
}
