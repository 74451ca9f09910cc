/*
 * Queues each newly created Job on one single-thread executor shared by every implementer, so
 * background jobs run one at a time in submission order.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface BackgroundTask<T extends Serializable> extends CachedParameter<T> {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract class Job implements Runnable {
    }

    Job createJob();

    default void runInBackground() {
        Job job = createJob();
        executor.execute(job);
    }
}
