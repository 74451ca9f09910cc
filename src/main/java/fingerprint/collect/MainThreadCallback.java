/*
 * Job that, when run, posts a RunnableTask built from itself and its callback to the main looper,
 * so the task runs on the UI thread rather than on the caller's thread.
 */
package fingerprint.collect;

import android.os.Handler;
import android.os.Looper;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;

class MainThreadCallback extends BackgroundTask.Job2 {
    public final LazyInitializeParameterCallback callback;
    public final ParameterCollector collector;

    public MainThreadCallback(ParameterCollector parameterCollector) {
        this.collector = parameterCollector;
        // The only constructor leaves callback null, so RunnableTask always receives null.
        this.callback = null;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new RunnableTask(this, this.callback));
    }
}
