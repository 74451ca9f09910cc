/*
 * Dagger factory that wraps the PaymentSession2 from its provider in a new SPayDataHolder on every
 * get() call.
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
public class SPayDataFactory(
  val module: KfModule,
  val sPayDataContractProvider: Provider<PaymentSession2>
) : Factory<SPayDataHolder> {
  public override fun `get`(): SPayDataHolder {
    // The provider is asked on each call, so its scoping decides whether holders share one
    // session.
    val sPayDataContract = sPayDataContractProvider.get()
    return SPayDataHolder(sPayDataContract)
  }
}
