/*
 * Diff callback for BnplGraphSection that compares only isCurrentPayment, both for item identity
 * and for contents.
 */
package app.payment;

public final class ItemDiffCallback2 extends DiffCallbackBase<BnplGraphSection> {
    @Override // app.payment.DiffCallbackBase
    public final boolean areItemsTheSame(BnplGraphSection bnplGraphSection, BnplGraphSection bnplGraphSection2) {
        // Any two sections with equal flags count as the same item; for example, two non-current
        // sections match even if other fields differ.
        return bnplGraphSection.isCurrentPayment == bnplGraphSection2.isCurrentPayment;
    }

    @Override // app.payment.DiffCallbackBase
    public final boolean areContentsTheSame(BnplGraphSection bnplGraphSection, BnplGraphSection bnplGraphSection2) {
        return bnplGraphSection.isCurrentPayment == bnplGraphSection2.isCurrentPayment;
    }
}
