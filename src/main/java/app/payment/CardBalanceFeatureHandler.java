/*
 * Holds a single flag that starts true and can only be switched off. Dispatching a
 * CardBalanceEnabledParameter clears it, and resolve returns its current value for any action
 * event.
 */
package app.payment;

import timber.log.Timber;

public final class CardBalanceFeatureHandler implements FeatureHandler {
    public boolean cardBalanceEnabled = true;


    @Override
    public final void dispatch(DismissEvent event) {
        // Only the card balance parameter is accepted; it switches the feature off
        if (event instanceof CardBalanceEnabledParameter) {
            // Once false, the flag never returns to true; repeated parameters leave it false.
            cardBalanceEnabled = false;
        } else {
            // Any other event leaves the flag unchanged and is passed to Timber with a message
            // naming the event.
            Timber.Forest.e("Wrong argument: " + event);
        }
    }

    @Override
    public String toString() {
        return "CardBalanceFeatureHandlerImpl(" +
                "isCardBalanceEnabledByConfig=" + cardBalanceEnabled + ')';
    }


    @Override
    public Object resolve(ActionEvent event) {
        return cardBalanceEnabled;
    }


    /**
     * Every instance equals every other instance and all of them hash to 0, so any instance acts
     * as the same value.
     */
    public static final class CardBalanceEnabledParameter implements DismissEvent {
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardBalanceEnabledParameter)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "CardBalanceEnabledProcessParameter(value=false)";
        }
    }
}
