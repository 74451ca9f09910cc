/*
 * Reads the single payment link argument of the web payment screen from a navigation Bundle and
 * exposes it through getPaymentLink; toBundle writes it back under the same key. Unlike the
 * payment root arguments, the link has no default. fromBundle throws on both an absent key and a
 * null value, so every instance holds a non-null link.
 */
package ru.callelia.mobile.presentation.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebPayFragmentArgs implements NavArgs {

    public final HashMap values;

    private WebPayFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static WebPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebPayFragmentArgs returnValue = new WebPayFragmentArgs();
        bundle.setClassLoader(WebPayFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("paymentLink")) {
            String paymentLink;
            paymentLink = bundle.getString("paymentLink");
            // A null value in a present key throws; for example, putString("paymentLink", null)
            // fails here.
            if (paymentLink == null) {
                throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
            }
            returnValue.values.put("paymentLink", paymentLink);
        } else {
            // An absent key throws too, so callers must build the Bundle with the key, as the
            // payment root's action does.
            throw new IllegalArgumentException("Required argument \"paymentLink\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPaymentLink() {
        // Non-null for any instance, given fromBundle's two checks. The cast is needed because
        // values is a raw map.
        return (String) values.get("paymentLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("paymentLink")) {
            String paymentLink = (String) values.get("paymentLink");
            __result.putString("paymentLink", paymentLink);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebPayFragmentArgs that = (WebPayFragmentArgs) object;
        if (values.containsKey("paymentLink") != that.values.containsKey("paymentLink")) {
            return false;
        }
        if (getPaymentLink() != null ? !getPaymentLink().equals(that.getPaymentLink()) : that.getPaymentLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the link feeds the hash, so equal links give equal hashes, consistent with equals.
        result = 31 * result + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "WebPayFragmentArgs{"
            + "paymentLink=" + getPaymentLink()
        + "}";
    }
}
