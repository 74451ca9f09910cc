/*
 * Reports the direction of the current or recent phone call as 0, 1 or 2. It combines the audio
 * manager's mode with the last event from a phone-state receiver: events tied to outgoing calls
 * record 2, the other call events record 1, and each records its time. start registers the
 * receiver only when READ_PHONE_STATE is granted, and release unregisters it.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

class CallDirectionSignal extends BaseParameter<Integer> implements Releasable, PhoneStateReceiver.Listener {
    /**
     * Window after the last timestamp during which a quiet audio mode still reports the last known
     * direction.
     */
    public static final long CALL_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15);
    public final Context context;
    public PhoneStateReceiver receiver;
    public Date timestamp;
    /**
     * Only nonzero values are ever written here, by readValue or by the events, so once set it
     * never returns to 0.
     */
    public int lastState = 0;

    public CallDirectionSignal(Context context) {
        super(ParameterType.PhoneCallDirection);
        this.context = context;
    }

    @Override
    public final Serializable readValue() {
        int direction;
        Context context = this.context;
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager != null) {
            int mode = audioManager.getMode();
            // The modes follow AudioManager: 0 is normal, 1 is ringtone, 2 is in call, 3 is in
            // communication and 4 is call screening. Ringing counts as direction 1.
            if (mode == 0) {
                direction = 0;
            } else if (mode == 1) {
                direction = 1;
            } else if (mode == 2 || mode == 3 || mode == 4) {
                direction = 1;
                // During a call the receiver's last event decides between 1 and 2. Without the
                // permission, or before any event, the direction stays 1.
                if (PermissionUtil.isGranted(context, "android.permission.READ_PHONE_STATE")) {
                    int last = this.lastState;
                    if (last != 0) {
                        direction = last;
                    }
                }
            } else {
                direction = 0;
            }
        } else {
            direction = 0;
        }
        if (direction != 0) {
            this.timestamp = new Date();
        } else {
            Date date = this.timestamp;
            // Example: with the last timestamp at 10:00 and lastState 2, a quiet read at 10:10
            // returns 2 because 10:15 is not yet past, while a read at 10:20 returns 0. A null
            // timestamp also falls back to lastState.
            if (date == null || date.getTime() + CALL_TIMEOUT_MS >= System.currentTimeMillis()) {
                direction = this.lastState;
            }
        }
        if (direction != 0) {
            this.lastState = direction;
        }
        return Integer.valueOf(direction);
    }

    @Override
    public final void onCallEnded(Date date) {
        this.timestamp = date;
        this.lastState = 1;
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
        this.timestamp = date;
        this.lastState = 1;
    }

    @Override
    public final void onOutgoingCallStarted(Date date) {
        this.timestamp = date;
        this.lastState = 2;
    }

    @Override
    public final void onRingingEnded(Date date) {
        this.timestamp = date;
        this.lastState = 1;
    }

    @Override
    public final void onRingingStarted(Date date) {
        this.timestamp = date;
        this.lastState = 1;
    }

    @Override
    public final void onOutgoingCallEnded(Date date) {
        this.timestamp = date;
        this.lastState = 2;
    }

    @Override
    public final void start() {
        Context context = this.context;
        if (PermissionUtil.isGranted(context, "android.permission.READ_PHONE_STATE")) {
            // Unregisters any earlier receiver first, so repeated start calls leave only one
            // registered.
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
}
