/*
 * Dagger factory that builds a new Holder from the provided Context on every get() call, with no
 * caching between calls.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class HolderFactory(
    private val module: DispatcherModule,
    contextProvider: InstanceFactory<Context>
) : Factory<Holder> {

    /**
     * The InstanceFactory argument is kept under its Factory<Context> type, and get() only calls
     * its get().
     */
    private val contextProvider: Factory<Context> = contextProvider

    override fun get(): Holder {
        val context = contextProvider.get()
        return Holder(context)
    }
}
