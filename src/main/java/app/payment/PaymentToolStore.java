/*
 * Contract for a store that exposes its state as a StateFlow, with setters for the payment tool,
 * the BNPL UI update and the screen state, and a clear call.
 */
package app.payment;

import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.domain.model.response.PaymentToolInfo;

public interface PaymentToolStore {

    StateFlow getStateFlow();

    void setPaymentTool(PaymentToolInfo paymentToolInfo);

    void clear();

    BnplUiUpdate getUiUpdate();

    void setUiUpdate(BnplUiUpdate uiUpdate);

    void setScreenState(PaymentScreenState newScreenState);

}
