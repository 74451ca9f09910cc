/*
 * Exposes the feature graph, the shared value source and the application context.
 */
package fingerprint.collect;

import android.content.Context;

public interface AppComponent {
    FeatureGraph getFeatureGraph();

    ValueSource getFeatureContainer();

    Context getContext();
}
