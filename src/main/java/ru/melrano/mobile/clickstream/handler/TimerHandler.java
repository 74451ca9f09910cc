/*
 * Implements the timer reset on an Android Handler: resetTimer drops any pending message with what
 * code 0 and posts a fresh one with zero delay, which handleMessage later receives on the
 * handler's looper thread.
 */
package ru.melrano.mobile.clickstream.handler;

import android.os.Handler;
import android.os.Message;

public class TimerHandler extends Handler implements ITimerHandler {

    @Override
    public final void resetTimer() {
        // Removing first keeps at most one code-0 message queued, so repeated resets do not stack
        // deliveries.
        removeMessages(0);
        sendEmptyMessageDelayed(0, 0L);
    }


    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: throw null;
        }
        // Messages with any other what code fall through to the default Handler processing.
        super.handleMessage(msg);
    }

}
