/*
 * Contract for starting an authorization flow from a RedirectActivity at one of two steps, with
 * its result delivered through a Kotlin continuation, plus a check that the flow can run in a
 * given context.
 */
package app.payment;

import android.content.Context;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface AuthFlowLauncher {

    Object launch(
        RedirectActivity activity,
        AuthFlowLauncher.AuthFlowStep authFlowStep,
        Continuation completion);

    boolean isAvailable(Context appContext);

    enum AuthFlowStep {

        INITIAL_AUTH,
        AUTH_FOR_FULL_EMISSION

    }

}
