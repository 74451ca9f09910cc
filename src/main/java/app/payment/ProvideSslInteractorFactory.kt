/*
 * Dagger factory that reads a Context and a list of certificate resource IDs from its providers
 * and builds a new SslInteractorImpl from them on every get call, keeping no instance.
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
class ProvideSslInteractorFactory(
  val module: SslInteractorModule,
  val contextProvider: Factory<Context>,
  val certsResourceIdsProvider: InstanceFactory<List<Int>>
) : Factory<SslInteractor> {
  override fun get(): SslInteractor {
    val context = contextProvider.get()
    val certsResourceIds = certsResourceIdsProvider.get()
    return SslInteractorImpl(context, certsResourceIds)
  }
}
