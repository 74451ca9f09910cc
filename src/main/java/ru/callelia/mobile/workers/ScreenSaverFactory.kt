package ru.callelia.mobile.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * For custom worker factory
 *
 * @param workerProviders map of class - Worker to create and custom dependencies
 */
@Suppress("UNUSED_PARAMETER")
class ScreenSaverFactory @Inject constructor(
  private val workerProviders: Map<Class<out ListenableWorker>,
      @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

  /**
   * Creates worker by given class name and params
   *
   * @param appContext is app context
   * @param workerClassName is worker class name
   * @param workerParameters is worker params
   */
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // Only ScreenSaverWorker is built here; returning null for any other class name lets
    // WorkManager fall back to its default reflective creation.
    return if (workerClassName == ScreenSaverWorker::class.java.name) {
      // A missing map entry also yields null instead of throwing.
      workerProviders[ScreenSaverWorker::class.java]?.get()?.createWorker(
        appContext, workerParameters
      )
    } else null
  }
}
