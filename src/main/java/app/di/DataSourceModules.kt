package app.di

import app.bank.repository.BankRepositoryImpl
import app.bank.repository.CacheDataRepository
import app.bank.repository.SyncDataRepository
import app.data.SyncDataSource
import app.data.BankDictionaryStore
import app.data.CacheDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal object DataSourceModules {

    val module: Module = module {
        // A new repository is built on every injection. Its dispatcher and API come from the other
        // modules.
        factory<SyncDataSource> {
            SyncDataRepository(
                context = get(),
                membersApi = get(),
                cacheStore = get(),
                dispatcher = get(named(DispatcherType.IO)),
                gson = get(),
            )
        }
        factory<CacheDataSource> {
            CacheDataRepository(get())
        }
        // This store is built from the two factories above, so each instance gets its own fresh
        // cache data source and sync repository.
        factory<BankDictionaryStore> {
            BankRepositoryImpl(
                cache = get(),
                sync = get(),
                gson = get(),
            )
        }
    }
}
