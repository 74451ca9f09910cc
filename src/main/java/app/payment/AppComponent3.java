/*
 * Declares an empty Dagger component interface with no modules, provision methods or injection
 * targets.
 */
package app.payment;

import dagger.Component;

@Component
public interface AppComponent3 {
}
