/*
 * Callbacks a payment screen exposes for showing, hiding, retrying and dismissing, plus a check
 * for whether it is enabled.
 */
package app.payment;

public interface PaymentScreenCallbacks {

    void onShow();

    void onHide();

    void onRetry();

    void onDismiss();

    boolean isEnabled();
}
