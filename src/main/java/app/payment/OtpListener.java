/*
 * Receives OTP receiver callbacks and, on success, starts the delivered intent from the host
 * activity for a result; failures are ignored.
 */
package app.payment;

import android.content.Intent;

import spay.sdk.utils.receiver.OtpReceiver;

public final class OtpListener implements OtpReceiver.Listener {

    public final HostActivity hostActivity;


    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(Intent intent) {
        // A null intent is dropped silently, and no activity is started.
        if (intent != null) {
            // 200 is the request code the result comes back with
            hostActivity.startActivityForResult(intent, 200);
        }
    }

    public OtpListener(HostActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
