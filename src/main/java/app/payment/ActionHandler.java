/*
 * Declares navigate and a static helper that applies defaults to omitted arguments before
 * forwarding to it.
 */
package app.payment;

import java.util.Map;

public interface ActionHandler {

    public final class NavigateDefaults {
        public static void navigate(ActionHandler actionHandler, MetricEvent metricEvent, ViewType viewType, MetricEventCallback metricEventCallback, Map map, Integer num, String str, String str2, int i) {
            // Mask bits pick defaults: 2 gives ViewType.NONE, and 8, 16, 32 and 64 null out map,
            // num, str and str2. Example: i = 10 sends NONE and a null map.
            actionHandler.navigate(metricEvent, (i & 2) != 0 ? ViewType.NONE : viewType, metricEventCallback, (i & 8) != 0 ? null : map, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : str, (i & 64) != 0 ? null : str2);
        }
    }

    void navigate(MetricEvent metricEvent, ViewType viewType, MetricEventCallback metricEventCallback, Map map, Integer num, String str, String str2);
}
