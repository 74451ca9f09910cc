/*
 * Gives the argument-free action back from the web payment screen to the payment root screen,
 * identified only by its action id.
 */
package ru.callelia.mobile.presentation.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class WebPayFragmentDirections {
    private WebPayFragmentDirections() {}

    @NonNull
    public static NavDirections actionWebPayFragmentToPaymentRootFragment() {
        return new ActionOnlyNavDirections(R.id.action_webPayFragment_to_paymentRootFragment);
    }
}
