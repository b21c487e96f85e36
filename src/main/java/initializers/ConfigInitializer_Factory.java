/*
 * A Dagger factory for ConfigInitializer that holds a provider of the config service and asks it
 * anew on each get.
 */
package initializers;

import app.config.remote.ConfigResultService;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds a new ConfigInitializer on every get(), with the remote config service. */
public final class ConfigInitializer_Factory implements Factory<ConfigInitializer> {
    private final Provider<ConfigResultService> configResultServiceProvider;

    public ConfigInitializer_Factory(Provider<ConfigResultService> configResultServiceProvider) {
        this.configResultServiceProvider = configResultServiceProvider;
    }

    public static ConfigInitializer_Factory create(Provider<ConfigResultService> configResultServiceProvider) {
        // Gives a new factory on every call, unlike the dependency-free factories, since each
        // factory wraps its own provider.
        return new ConfigInitializer_Factory(configResultServiceProvider);
    }

    public static ConfigInitializer newInstance(ConfigResultService configResultService) {
        return new ConfigInitializer(configResultService);
    }

    @Override
    public ConfigInitializer get() {
        // The provider is asked at get time, so whether the service instance is shared depends on
        // the provider's own scoping.
        return newInstance(configResultServiceProvider.get());
    }
}
