/*
 * Observable whose changed flag, once set through the public setChanged, is never cleared.
 */
package zaltafen.sdk.auth.view

import java.util.Observable

internal class SaveStateObservable : Observable() {

    public override fun setChanged() {
        super.setChanged()
    }

    /**
     * As a no-op, notifyObservers cannot reset the flag, so every later notifyObservers call still
     * notifies observers.
     */
    public override fun clearChanged() =
        Unit
}
