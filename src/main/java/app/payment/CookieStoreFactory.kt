/*
 * A Dagger factory that creates a new SetCookieUtilImpl on each get call. Each instance is built
 * from a CookieHandler taken from cookieHandlerProvider.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
internal class CookieStoreFactory(
    val module: CookieModule,
    val cookieHandlerProvider: Provider<CookieHandler>
) : Factory<SetCookieUtil> {
  override fun get(): SetCookieUtil {
    val setCookieHandler = cookieHandlerProvider.get()
    return SetCookieUtilImpl(setCookieHandler)
  }
}
