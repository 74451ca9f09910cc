/*
 * Application class that builds the Dagger graph, injects two worker factories into itself and
 * hands them to WorkManager through workManagerConfiguration. WorkManager reads that property when
 * it initializes, so any WorkManager call made before injection would fail. onCreate then starts
 * analytics, forces the light theme, sets up the map, SBP and SPay SDKs, and schedules the screen
 * saver worker from a stored flag.
 */
package ru.callelia.mobile

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import javax.inject.Inject
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.di.DaggerApplicationComponent
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountFactory
import ru.callelia.mobile.workers.ScreenSaverFactory
import ru.callelia.mobile.workers.ScreenSaverWorker
import sbp.payments.sdk.SBP
import spay.sdk.SPaySdkApp
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPayStage

class App : Application(), Configuration.Provider {

    /**
     * The default lazy is synchronized, so the graph is created once, on the first read of
     * component, and every later read reuses it.
     */
    private val componentLazy = lazy {
        DaggerApplicationComponent.factory().create(this)
    }

    val component: ApplicationComponent
        get() = componentLazy.value

    @Inject
    lateinit var workerFactory: ScreenSaverFactory

    @Inject
    lateinit var changeAccountFactory: ChangeAccountFactory

    /**
     * Each read builds a new Configuration. The delegating factory asks its factories in the order
     * they were added, and the first one that returns a non-null worker is used.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(DelegatingWorkerFactory().apply {
                addFactory(workerFactory)
                addFactory(changeAccountFactory)
            })
            .build()

    override fun onCreate() {
        // Injection runs before super.onCreate() so the lateinit factories are set before
        // workManagerConfiguration can read them; otherwise it throws
        // UninitializedPropertyAccessException.
        component.injectApp(this)
        super.onCreate()
        val config = YandexMetricaConfig.newConfigBuilder(BuildConfig.APPMETRICA_API_KEY).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
        // This forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        SBP.init(this)
        // The SPay SDK starts on the production stage, and its result is only passed to
        // Logger.log.
        SPaySdkApp.getInstance().initialize(
            this,
            true,
            SPayStage.Prod,
            SPayHelperConfig(true, emptyList())
        ) { result ->
            Logger.log(result.toString())
        }
        // The screen saver runs while the profile's switch, stored as a flag, is on.
        if (LocalDataRepositoryImpl(PreferenceHelper.getPreferences(this)).getScreensaverStatus()) ScreenSaverWorker.schedule(this, true)
    }
}
