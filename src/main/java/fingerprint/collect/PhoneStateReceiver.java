/*
 * Turns phone-state broadcasts into call events for a Callback2 listener. The state extra of each
 * broadcast is mapped to idle, ringing or off-hook. Only a change from lastState fires a callback,
 * so repeated broadcasts of one state are ignored. The answered flag and ringStartDate carry data
 * from one transition to the next, which lets the idle case tell a ring that ended, a finished
 * call and a plain idle apart.
 */
package fingerprint.collect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

public final class PhoneStateReceiver extends BroadcastReceiver {
    public PhoneStateReceiver(Callback2 listener) {
        this.listener = listener;
    }

    public final Callback2 listener;
    /**
     * Starts idle, so a first idle broadcast fires nothing.
     */
    public int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when ringing starts and when off-hook follows ringing; cleared when an outgoing call
     * starts.
     */
    public boolean answered;
    public Date ringStartDate;

    public interface Callback2 {

        void onIdle(Date date);

        void onRingingStarted(Date date);

        void onCallAnswered(Date date);

        void onOutgoingCallStarted(Date date);

        void onRingingEnded(Date ringStartDate);

        void onCallEnded(Date date);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            // Any state text other than off-hook or ringing maps to idle.
            String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            int newState;
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                newState = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                newState = TelephonyManager.CALL_STATE_RINGING;
            } else {
                newState = TelephonyManager.CALL_STATE_IDLE;
            }

            if (lastState != newState) {
                Date date = new Date();

                switch (newState) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        answered = true;
                        ringStartDate = date;
                        listener.onRingingStarted(ringStartDate);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        ringStartDate = date;
                        // Off-hook reached from a state other than ringing counts as an outgoing
                        // call; reached from ringing, it counts as an answered incoming call.
                        // ringStartDate is set to now in both cases.
                        if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                            answered = false;
                            listener.onOutgoingCallStarted(date);
                        } else {
                            answered = true;
                            listener.onCallAnswered(date);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Traces: idle, ringing, idle reports onRingingEnded with the ring's start
                        // time; idle, ringing, off-hook, idle reports onCallAnswered then
                        // onCallEnded; idle, off-hook, idle reports onOutgoingCallStarted then
                        // onIdle.
                        if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                            listener.onRingingEnded(ringStartDate);
                        } else {
                            if (answered) {
                                listener.onCallEnded(date);
                            } else {
                                listener.onIdle(date);
                            }
                        }
                        break;
                }
                // Updated only after the switch, because the cases above compare against the
                // previous state.
                lastState = newState;
            }
        }
    }
}
