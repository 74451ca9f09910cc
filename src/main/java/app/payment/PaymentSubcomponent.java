/*
 * An empty Dagger subcomponent declaring no injection targets or provisions.
 */
package app.payment;

import dagger.Subcomponent;

@Subcomponent
public interface PaymentSubcomponent {
}
