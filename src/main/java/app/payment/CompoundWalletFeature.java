/*
 * Holds one boolean flag that starts true and is overwritten by the value of any dispatched
 * EnabledParameter; any other event is logged as an error and leaves the flag unchanged. resolve
 * returns the current flag boxed as a Boolean, whatever the key, and toString reports it.
 */
package app.payment;

import kotlin.Unit;

import timber.log.Timber;

public final class CompoundWalletFeature implements FeatureHandler {

    public boolean enabled = true;

    @Override
    public void dispatch(DismissEvent processParameter) {
        // u stays null only when the event is not an EnabledParameter, and that null is what
        // triggers the error log; a null event lands there too, since instanceof is false for
        // null.
        Unit u;
        CompoundWalletFeature.EnabledParameter compoundWalletEnabledParameter =
            processParameter instanceof CompoundWalletFeature.EnabledParameter
            ? (CompoundWalletFeature.EnabledParameter) processParameter
            : null;
        if (compoundWalletEnabledParameter != null) {
            enabled = compoundWalletEnabledParameter.value;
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
        return "CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=" + enabled + ')';
    }

    @Override
    public Object resolve(ActionEvent key) {
        return this.enabled;
    }

    public static final class EnabledParameter implements DismissEvent {

        public final boolean value;

        /**
         * The only constructor sets value to true, so dispatching an instance never turns the flag
         * off.
         */
        public EnabledParameter() {
            value = true;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CompoundWalletFeature.EnabledParameter))
                return false;
            CompoundWalletFeature.EnabledParameter otherPT = (CompoundWalletFeature.EnabledParameter) other;
            return this.value == otherPT.value;
        }

        /**
         * Returns 1 or 0 so that it agrees with equals, which compares only value.
         */
        @Override
        public int hashCode() {
            return value ? 1 : 0;
        }

        @Override
        public String toString() {
            return "CompoundWalletEnabledProcessParameter(value=" + value + ')';
        }

    }

}
