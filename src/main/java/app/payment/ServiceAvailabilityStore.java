/*
 * Holds an ordered slot for each of eight PaymentMethodType values plus a FeatureFlagStore
 * reference that is set after construction.
 */
package app.payment;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ServiceAvailabilityStore {
    public final LinkedHashMap typeMap;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public FeatureFlagStore session;

    public ServiceAvailabilityStore() {
        // linkedMapOf keeps insertion order, so iteration runs from REFRESH_TOKEN to RETRIES;
        // every value starts as null.
        this.typeMap = MapsKt.linkedMapOf(new Pair(PaymentMethodType.REFRESH_TOKEN, null), new Pair(PaymentMethodType.BNPL, null), new Pair(PaymentMethodType.COMPOUND_WALLET, null), new Pair(PaymentMethodType.CARD_BALANCE, null), new Pair(PaymentMethodType.CARD_HELPER_SBP, null), new Pair(PaymentMethodType.CARD_HELPER_CREDIT, null), new Pair(PaymentMethodType.CARD_HELPER_DEBIT, null), new Pair(PaymentMethodType.RETRIES, null));
    }
}
