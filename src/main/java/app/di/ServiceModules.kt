/*
 * Provides shared services: the Android context, an IO dispatcher, a default Gson and a deep-link
 * resolver.
 */
package app.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sbp.payments.sdk.exception.SbpLibraryNotInitializedException
import api.request.PackageDeepLinkResolver
import api.request.DeepLinkResolver

internal object ServiceModules {

    val module: Module = module {
        // Resolved anew on each lookup; a cleared or non-Context reference throws the
        // not-initialized exception.
        factory<Context> {
            // The context is held by reference and may already be gone
            KoinHolder.weakReference?.get() as? Context ?: throw SbpLibraryNotInitializedException
        }

        // This named qualifier must match the one used for SyncDataRepository's dispatcher lookup.
        single(qualifier = named(DispatcherType.IO)) { Dispatchers.IO }

        single<Gson> {
            GsonBuilder().create()
        }

        factory<DeepLinkResolver> {
            PackageDeepLinkResolver(context = get())
        }
    }
}
