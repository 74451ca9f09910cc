/*
 * Tracks four flags that gate a BNPL option and answers queries about them. dispatch takes a
 * DismissEvent: a BnplFeatureOption subclass sets the matching bank, merchant or user flag, and
 * any other event is only logged as an error. resolve takes an ActionEvent: BY_SYSTEM yields true
 * only when the merchant, config and bank flags are all set, BY_USER yields the user flag, and
 * anything else throws. The config flag is fixed to true in the constructor, while the other three
 * start false and change only through dispatch. So BY_SYSTEM stays false until both the bank and
 * merchant options have arrived enabled.
 */
package app.payment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import timber.log.Timber;

public final class BnplFeatureHandlerImpl implements FeatureHandler {

    /**
     * Set once to true by the only constructor, so on its own it never blocks the BY_SYSTEM
     * result.
     */
    public final boolean isBnplEnabledByConfig;
    /**
     * These three start false and are written only by dispatch, each from its own option subclass.
     */
    public boolean isBnplEnabledByMerch;
    public boolean isBnplEnabledByBank;
    public boolean isBnplEnabledByUser;

    public BnplFeatureHandlerImpl() {
        isBnplEnabledByConfig = true;
    }

    @Override
    public String toString() {
        return "BnplFeatureHandlerImpl(" +
                "isBnplEnabledByMerch=" + isBnplEnabledByMerch + ", " +
                "isBnplEnabledByConfig=" + isBnplEnabledByConfig + ", " +
                "isBnplEnabledByBank=" + isBnplEnabledByBank + ", " +
                "isBnplEnabledByUser=" + isBnplEnabledByUser +
                ')';
    }

    @Override
    public void dispatch(DismissEvent event) {
        Unit unit;
        // A null event, or an event of any other type, leaves this null and leads to the error log
        // below.
        BnplFeatureOption bnplFeatureOption = event instanceof BnplFeatureOption ? (BnplFeatureOption) event : null;
        if (bnplFeatureOption != null) {
            // The subclass picks the flag, and isEnabled supplies the value, so
            // EnabledByBank(false) clears the bank flag. A BnplFeatureOption of any other subclass
            // sets no flag but still counts as handled.
            if (bnplFeatureOption instanceof BnplFeatureOption.EnabledByBank) {
                isBnplEnabledByBank = bnplFeatureOption.isEnabled();
            } else if (bnplFeatureOption instanceof BnplFeatureOption.EnabledByMerchant) {
                isBnplEnabledByMerch = bnplFeatureOption.isEnabled();
            } else if (bnplFeatureOption instanceof BnplFeatureOption.EnabledByUser) {
                isBnplEnabledByUser = bnplFeatureOption.isEnabled();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the event was not a BnplFeatureOption; that case is logged and
        // nothing is thrown.
        if (unit == null) {
            Timber.Forest.e("Wrong argument: " + event);
        }
    }

    @Override
    public Object resolve(ActionEvent option) {
        // A null option, or any ActionEvent that is not a BnplAction, falls through to the
        // IllegalStateException at the end.
        BnplAction action = option instanceof BnplAction ? (BnplAction) option : null;
        if (action != null) {
            // Branches on ordinal: 0 is BY_SYSTEM and 1 is BY_USER, so reordering or inserting
            // enum constants changes which answer each action gets.
            int ordinal = action.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The boolean is boxed to a Boolean because resolve returns Object.
                    return isBnplEnabledByUser;
                }
                // Reached only by an ordinal above 1, which the two-constant enum cannot produce.
                throw new NoWhenBranchMatchedException();
            }
            // All three flags must be true. For example, merchant true, config true and bank false
            // gives false.
            return Boolean.valueOf(isBnplEnabledByMerch && isBnplEnabledByConfig && isBnplEnabledByBank);
        }
        throw new IllegalStateException("Unknown option: " + option);
    }

    /**
     * Passed to resolve; its ordinal selects which answer is returned.
     */
    public enum BnplAction implements ActionEvent {
        BY_SYSTEM,
        BY_USER
    }

    /**
     * A dismiss event carrying one flag value; the concrete subclass tells dispatch which flag to
     * update.
     */
    public static abstract class BnplFeatureOption implements DismissEvent {
        /**
         * Holds the constructor value. Each subclass also keeps its own value field and overrides
         * isEnabled to return that field; both hold the same boolean.
         */
        public final boolean enabled;

        public static final class EnabledByBank extends BnplFeatureOption {
            public final boolean value;

            public EnabledByBank(boolean value) {
                super(value);
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equal only to another EnabledByBank with the same value; an EnabledByUser
                // carrying the same value is not equal.
                return other instanceof EnabledByBank && this.value == ((EnabledByBank) other).value;
            }

            @Override
            public boolean isEnabled() {
                return this.value;
            }

            @Override
            public int hashCode() {
                boolean current = this.value;
                int hash = 1;
                if (!current) {
                    hash = current ? 1 : 0;
                }
                return hash;
            }

            @Override
            public String toString() {
                return "IsEnabledByBank(value=" + this.value + ')';
            }
        }

        public static final class EnabledByMerchant extends BnplFeatureOption {
            public final boolean value;

            public EnabledByMerchant(boolean value) {
                super(value);
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equal only to another EnabledByMerchant holding the same value.
                return other instanceof EnabledByMerchant && this.value == ((EnabledByMerchant) other).value;
            }

            @Override
            public boolean isEnabled() {
                return this.value;
            }

            @Override
            public int hashCode() {
                boolean current = this.value;
                int hash = 1;
                if (!current) {
                    hash = current ? 1 : 0;
                }
                return hash;
            }

            @Override
            public String toString() {
                return "IsEnabledByMerchant(value=" + this.value + ')';
            }
        }

        public static final class EnabledByUser extends BnplFeatureOption {
            public final boolean value;

            public EnabledByUser(boolean value) {
                super(value);
                this.value = value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equal only to another EnabledByUser holding the same value.
                return other instanceof EnabledByUser && this.value == ((EnabledByUser) other).value;
            }

            @Override
            public boolean isEnabled() {
                return this.value;
            }

            @Override
            public int hashCode() {
                boolean current = this.value;
                int hash = 1;
                if (!current) {
                    hash = current ? 1 : 0;
                }
                return hash;
            }

            @Override
            public String toString() {
                return "IsEnabledByUser(value=" + this.value + ')';
            }
        }

        public BnplFeatureOption(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
