/*
 * Carries one deferred action whose kind selects how the untyped target, payload and latch are
 * cast in run. Kind 0 stores a SessionProvider snapshot in the provider's map under the given key
 * and then counts the latch down. Any other kind starts an AsyncReader read with a ReadCallback
 * built from the latch, the reader and the results array.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

import zone.bi.mobile.fingerprint.impl.cs.AsyncReader;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object latch;

    public ActionRunnable(int actionId, Object obj, Serializable serializable, CountDownLatch countDownLatch) {
        this.kind = actionId;
        this.target = obj;
        this.payload = serializable;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = kind;
        Object latch = this.latch;
        Object payload = this.payload;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SessionProvider sessionProvider = (SessionProvider) target;
                SessionProvider.Key key = (SessionProvider.Key) payload;
                CountDownLatch countDownLatch = (CountDownLatch) latch;
                sessionProvider.values.put(key, SessionProvider.snapshot());
                // Counting down only after the put means a thread returning from await on this
                // latch sees the stored snapshot.
                countDownLatch.countDown();
                return;
            default:
                AsyncReader reader = (AsyncReader) target;
                int[] results = (int[]) payload;
                CountDownLatch doneLatch = (CountDownLatch) latch;
                String[] names = SessionProvider.names;
                reader.read(new ReadCallback(doneLatch, reader, results));
                return;
        }
    }
}
