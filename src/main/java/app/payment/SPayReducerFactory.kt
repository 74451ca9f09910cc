/*
 * Dagger factory that, on each get() call, builds a new PaymentScreenCallbacksImpl around whatever
 * SPaySdkReducer the provider supplies at that moment.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SPayReducerFactory(
    private val module: AppModule,
    private val sPaySdkReducerProvider: Provider<SPaySdkReducer>
) : Factory<PaymentScreenCallbacks> {
    override fun get(): PaymentScreenCallbacks {
        return PaymentScreenCallbacksImpl(
            sPaySdkReducerProvider.get()
        )
    }
}
