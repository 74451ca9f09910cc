/*
 * A FeatureHandler that ignores every dismiss event and resolves every action to true.
 */
package app.payment;

public final class AlwaysEnabledFeatureHandler implements FeatureHandler {

    @Override
    public void dispatch(DismissEvent event) {

    }

    @Override
    public Object resolve(ActionEvent option) {
        return Boolean.TRUE;
    }

}
