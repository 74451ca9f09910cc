/*
 * Builds a standalone Koin application, not the global one, from the service, data source and
 * network module definitions.
 */
package app.di

import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

internal object KoinStarter {
    val koinApplication: KoinApplication = koinApplication {
        val modules = listOf(
            ServiceModules.module,
            DataSourceModules.module,
            NetworkModules.module,
        )
        modules(modules)
    }
}
