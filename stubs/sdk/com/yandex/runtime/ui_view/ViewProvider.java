// Stand-in for Yandex MapKit's runtime (com.yandex.runtime, not served by any registry):
// only the members the app calls.
package com.yandex.runtime.ui_view;

import android.view.View;

public final class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }
}
