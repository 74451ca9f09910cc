/*
 * Tells the application graph which implementation stands behind each repository interface. It
 * also builds the objects that need provider code: the API service, shared preferences and two
 * screen models. Every binding here carries the application scope, so all objects injected from
 * one component share one instance of each. The companion's provider methods run at most once per
 * component, on the first request.
 */
package ru.callelia.mobile.di

import android.app.Application
import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.repository.AccountRepositoryImpl
import ru.callelia.mobile.data.repository.AuthRepositoryImpl
import ru.callelia.mobile.data.repository.CommonRepositoryImpl
import ru.callelia.mobile.data.repository.CountersRepositoryImpl
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.data.repository.PaymentRepositoryImpl
import ru.callelia.mobile.domain.repository.AccountRepository
import ru.callelia.mobile.domain.repository.AuthRepository
import ru.callelia.mobile.domain.repository.CommonRepository
import ru.callelia.mobile.domain.repository.CountersRepository
import ru.callelia.mobile.domain.repository.LocalDataRepository
import ru.callelia.mobile.domain.repository.PaymentRepository
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.payment.PaymentsModel

@Module
interface DataModule {

    @Binds
    @ApplicationScope
    fun bindCommonRepository(impl: CommonRepositoryImpl): CommonRepository

    @Binds
    @ApplicationScope
    fun bindLocalDataRepository(impl: LocalDataRepositoryImpl): LocalDataRepository

    @Binds
    @ApplicationScope
    fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @ApplicationScope
    fun bindPaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository

    @Binds
    @ApplicationScope
    fun bindCountersRepository(impl: CountersRepositoryImpl): CountersRepository

    @Binds
    @ApplicationScope
    fun bindAccountRepository(impl: AccountRepositoryImpl): AccountRepository

    companion object {
        @ApplicationScope
        @Provides
        fun provideAtomApiService(): AtomApiService {
            return createAtomApiService()
        }

        /**
         * The Application comes from the instance bound in the component factory.
         */
        @ApplicationScope
        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences {
            return PreferenceHelper.getPreferences(application.applicationContext)
        }

        @ApplicationScope
        @Provides
        fun provideAccountsModel(): AccountsModel {
            return AccountsModel()
        }

        @ApplicationScope
        @Provides
        fun providePaymentsModel(): PaymentsModel {
            return PaymentsModel()
        }
    }
}
