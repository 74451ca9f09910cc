/*
 * Dagger factory that builds a new AppContextProvider on each get() call from the Context held by
 * the wrapped instance factory.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
internal class ContextDependentFactory(
    private val module: DispatcherModule,
    contextProvider: InstanceFactory<*>,
) : Factory<AppContextProvider> {

    private val contextProvider: Factory<*> = contextProvider

    override fun get(): AppContextProvider {
        // The cast assumes the wrapped factory yields a Context; any other type throws
        // ClassCastException.
        val context = contextProvider.get() as Context
        module.javaClass
        return AppContextProvider(context)
    }
}
