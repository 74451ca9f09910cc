/*
 * Dagger factory that returns a new SessionHolder on every get(). The getClass() call makes a null
 * module throw NullPointerException.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HolderFactory2 implements Factory<SessionHolder> {
    public final DispatcherModule module;

    public HolderFactory2(DispatcherModule dispatcherModule) {
        this.module = dispatcherModule;
    }

    @Override // javax.inject.Provider
    public final SessionHolder get() {
        this.module.getClass();
        return new SessionHolder();
    }
}
