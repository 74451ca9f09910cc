/*
 * Contract for handlers that take dismiss events and answer action queries.
 */
package app.payment;

public interface FeatureHandler {
    void dispatch(DismissEvent event);

    Object resolve(ActionEvent option);
}
