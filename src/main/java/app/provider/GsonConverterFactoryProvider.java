/*
 * Wraps a Gson from its provider in a Retrofit GsonConverterFactory through
 * NetworkModule.provideGsonConverterFactory. The converter then serializes request bodies and
 * parses responses with whatever adapters and exclusion rules that Gson carries.
 */
package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public GsonConverterFactoryProvider(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static GsonConverterFactoryProvider create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new GsonConverterFactoryProvider(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance, Gson gson) {
    // Each call builds a new converter factory, and a null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }
}
