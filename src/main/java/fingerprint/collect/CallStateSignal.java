/*
 * Reports the phone call state as 0, 1, 2 or 3 from the audio manager's mode, and falls back to
 * the last phone-state event when the mode is normal. Events set lastState to 1 for ringing, 2 for
 * answered or outgoing calls and 0 when a call or ringing ends, and each records its time. start
 * registers the receiver only with READ_PHONE_STATE granted, and release unregisters it.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

class CallStateSignal extends BaseParameter<Integer> implements Releasable, PhoneStateReceiver.Listener {
    public static final long CALL_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15);
    public final Context context;
    public int lastState;
    public PhoneStateReceiver receiver;
    public Date timestamp;

    public CallStateSignal(Context context) {
        super(ParameterType.PhoneCallState);
        this.context = context;
    }

    @Override
    public final Serializable readValue() {
        int state;
        Context context = this.context;
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager != null) {
            int mode = audioManager.getMode();
            if (mode == 0) {
                state = 0;
            } else if (mode == 1) {
                state = 1;
            } else if (mode == 2 || mode == 3 || mode == 4) {
                // Audio modes 2 to 4 (in call, in communication, call screening) all count as
                // state 2, and ringtone mode counts as 1.
                state = 2;
            } else {
                state = 0;
            }
        } else {
            state = 0;
        }
        if (state != 0) {
            this.timestamp = new Date();
        } else {
            int previous = this.lastState;
            long timeout = CALL_TIMEOUT_MS;
            // In a quiet mode with lastState 0 and a timestamp under 15 minutes old, the result is
            // 3 directly. Otherwise the permission decides what is returned.
            if (previous != 0 || this.timestamp == null
                    || System.currentTimeMillis() >= this.timestamp.getTime() + timeout) {
                if (PermissionUtil.isGranted(context, "android.permission.READ_PHONE_STATE")) {
                    state = this.lastState;
                } else if (this.timestamp != null && System.currentTimeMillis() < this.timestamp.getTime() + timeout) {
                    state = 3;
                }
            } else {
                state = 3;
            }
        }
        // 3 is returned but never stored, so later reads still compare against the last real
        // state.
        if (state != 3) {
            this.lastState = state;
        }
        return Integer.valueOf(state);
    }

    @Override
    public final void onCallEnded(Date date) {
        this.lastState = 0;
        this.timestamp = date;
    }

    @Override
    public final void release() {
        PhoneStateReceiver phoneStateReceiver = this.receiver;
        if (phoneStateReceiver != null) {
            this.context.unregisterReceiver(phoneStateReceiver);
        }
        this.receiver = null;
    }

    @Override
    public final void onCallAnswered(Date date) {
        this.lastState = 2;
        this.timestamp = date;
    }

    @Override
    public final void onOutgoingCallStarted(Date date) {
        this.lastState = 2;
        this.timestamp = date;
    }

    @Override
    public final void onRingingEnded(Date date) {
        this.lastState = 0;
        this.timestamp = date;
    }

    @Override
    public final void onRingingStarted(Date date) {
        this.lastState = 1;
        this.timestamp = date;
    }

    @Override
    public final void onOutgoingCallEnded(Date date) {
        this.lastState = 0;
        this.timestamp = date;
    }

    @Override
    public final void start() {
        Context context = this.context;
        if (!PermissionUtil.isGranted(context, "android.permission.READ_PHONE_STATE")) {
            return;
        }
        if (this.receiver != null) {
            release();
        }
        PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver(this);
        this.receiver = phoneStateReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        context.registerReceiver(phoneStateReceiver, intentFilter);
    }
}
