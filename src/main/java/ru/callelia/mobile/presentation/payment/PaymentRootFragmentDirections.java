/*
 * Builds the navigation action from the payment root screen to the web payment screen, carrying
 * one required payment link. The static factory method wraps the nested class's constructor. The
 * navigation controller then reads getActionId for the destination and getArguments for the
 * Bundle, which WebPayFragmentArgs.fromBundle parses under the same "paymentLink" key.
 */
package ru.callelia.mobile.presentation.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.callelia.mobile.R;

public class PaymentRootFragmentDirections {
    /**
     * Holder for the static factory method only; it is not instantiable.
     */
    private PaymentRootFragmentDirections() {}

    public static class ActionPaymentRootFragmentToWebPayFragment implements NavDirections {
        public final HashMap values;

        /**
         * Rejects null at once, so an action never exists without a link and the target's
         * fromBundle, which requires the key, finds it in getArguments.
         */
        public ActionPaymentRootFragmentToWebPayFragment(@NonNull String paymentLink) {
            this.values = new HashMap();
            if (paymentLink == null) {
                throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
            }
            this.values.put("paymentLink", paymentLink);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("paymentLink")) {
                String paymentLink = (String) values.get("paymentLink");
                __result.putString("paymentLink", paymentLink);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Identifies the navigation graph action. Two actions with equal links would still
            // differ in equals if this id differed.
            return R.id.action_paymentRootFragment_to_webPayFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getPaymentLink() {
            return (String) values.get("paymentLink");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPaymentRootFragmentToWebPayFragment that = (ActionPaymentRootFragmentToWebPayFragment) object;
            if (values.containsKey("paymentLink") != that.values.containsKey("paymentLink")) {
                return false;
            }
            if (getPaymentLink() != null ? !getPaymentLink().equals(that.getPaymentLink()) : that.getPaymentLink() != null) {
                return false;
            }
            // Equality also needs the same action id, which for this class is a single resource
            // constant, so equality rests on the link.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0);
            // The action id is mixed into the hash after the link, matching what equals compares.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionPaymentRootFragmentToWebPayFragment(actionId=" + getActionId() + "){"
                + "paymentLink=" + getPaymentLink()
            + "}";
        }
    }

    @NonNull
    public static ActionPaymentRootFragmentToWebPayFragment actionPaymentRootFragmentToWebPayFragment(@NonNull String paymentLink) {
        return new ActionPaymentRootFragmentToWebPayFragment(paymentLink);
    }
}
