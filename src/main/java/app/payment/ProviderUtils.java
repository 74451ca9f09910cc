/*
 * Wraps a map factory in a new MapProviderFactory2 behind DoubleCheck, so each call returns its
 * own caching provider.
 */
package app.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

public final class ProviderUtils {
    public static Provider createSingleton(MapProviderFactory mapProviderFactory) {
        return DoubleCheck.provider(new MapProviderFactory2<>(mapProviderFactory));
    }
}
