/*
 * Dagger factory whose get pulls a PaymentSession2 from its provider and wraps it in a new
 * ActionHandlerImpl on each call, caching nothing.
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
class DataContractFactory(
  val module: DataContractModule,
  val dataContractProvider: Provider<PaymentSession2>
) : Factory<ActionHandler> {
  override fun get(): ActionHandler {
    val sPayDataContract = dataContractProvider.get()
    return ActionHandlerImpl(sPayDataContract)
  }
}
