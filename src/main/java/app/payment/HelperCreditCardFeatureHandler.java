/*
 * Keeps a flag that starts true and is switched off by dispatching a DisabledParameter; nothing in
 * this class sets it back to true. Any other event, including null, is logged as a wrong argument
 * and ignored. resolve returns the flag boxed as a Boolean for any key.
 */
package app.payment;

import kotlin.Unit;

import timber.log.Timber;

public final class HelperCreditCardFeatureHandler implements FeatureHandler {

    public boolean enabled = true;

    @Override
    public void dispatch(DismissEvent processParameter) {
        Unit u;
        // Only the event's type is checked; DisabledParameter has no fields, so any instance
        // disables the flag.
        HelperCreditCardFeatureHandler.DisabledParameter creditCardEnabledParameter =
            processParameter instanceof HelperCreditCardFeatureHandler.DisabledParameter
                ? (HelperCreditCardFeatureHandler.DisabledParameter) processParameter
                : null;
        if (creditCardEnabledParameter != null) {
            enabled = false;
            u = Unit.INSTANCE;
        } else {
            u = null;
        }
        if (u == null) {
            Timber.Forest.e("Wrong argument: " + processParameter);
        }
    }

    @Override
    public String toString() {
        return "HelperCreditCardFeatureHandlerImpl(isHelperCreditCardEnabledByConfig=" + enabled + ')';
    }

    @Override
    public Object resolve(ActionEvent key) {
        return this.enabled;
    }

    public static final class DisabledParameter implements DismissEvent {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else return other instanceof HelperCreditCardFeatureHandler.DisabledParameter;
        }

        /**
         * All instances are equal under equals, so a constant hash keeps the two consistent.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "HelperCreditCardEnabledProcessParameter(value=false)";
        }

    }

}
