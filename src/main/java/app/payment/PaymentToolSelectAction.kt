/*
 * Callback that, when invoked, dispatches a pay-order action carrying the payment tool and its
 * selected flag.
 */
package app.payment

import spay.sdk.domain.model.response.PaymentToolInfo

internal class PaymentToolSelectAction(
    private val owner: PaymentScreenOwner,
    private val info: PaymentToolInfo,
    private val selected: Boolean
) : () -> Unit {

    override fun invoke() {
        owner.actions.dispatch(PaymentScreenState.OnPerformPayOrderAction(info, selected))
    }
}
