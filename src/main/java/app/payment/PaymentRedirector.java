/*
 * Contract for a redirect that takes a list of URLs and a RedirectActivity and delivers its result
 * through a Kotlin continuation.
 */
package app.payment;

import java.util.List;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface PaymentRedirector {

    Object redirect(
        List urls,
        RedirectActivity activity,
        Continuation completion);
}
