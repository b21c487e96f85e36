/*
 * A Dagger module whose provider returns whatever ChromecastData.getInstance() gives rather than
 * constructing a new holder.
 */
package app.cast;

import com.cylara.cpc.chromecast.ChromecastData;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app's one Chromecast state holder.
 */
@Module
public class CastModule {

    @Provides
    public ChromecastData provideChromecastData() {
        return ChromecastData.getInstance();
    }
}
