/*
 * FeatureHandler that ignores dismiss events and resolves every action event to Boolean.TRUE.
 */
package app.payment;

public final class NoOpListener implements FeatureHandler {
    @Override
    public final void dispatch(DismissEvent dismissEvent) {
    }

    @Override
    public final Object resolve(ActionEvent actionEvent) {
        return Boolean.TRUE;
    }
}
