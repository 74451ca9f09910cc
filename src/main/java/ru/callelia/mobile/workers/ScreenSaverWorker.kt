package ru.callelia.mobile.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetWeatherUseCase

/**
 * Simple worker that calls weather each 10 seconds
 *
 * @param context is app context
 * @param workerParameters is worker params
 * @param getAuthTokenUseCase is [GetAuthTokenUseCase] to get auth token
 * @param getWeatherUseCase is [GetWeatherUseCase] to get weather
 *
 */
class ScreenSaverWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val getAuthTokenUseCase: GetAuthTokenUseCase,
  private val getWeatherUseCase: GetWeatherUseCase
) : CoroutineWorker(context, workerParameters) {

  companion object {

    /**
     * Delay between weather request
     */
    const val DELAY = 10000L

    /**
     * Runs the worker as unique work while [on] (the profile's screen-saver switch, or its stored
     * flag at start) and cancels it when off.
     */
    fun schedule(context: Context, on: Boolean) = WorkManager.getInstance(context).run {
      if (on) enqueueUniqueWork(ScreenSaverWorker::class.java.name, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ScreenSaverWorker::class.java))
      else cancelUniqueWork(ScreenSaverWorker::class.java.name)
    }
  }

  /**
   * Indicates whether worker started or not
   */
  private var isIdle = true

  override suspend fun doWork(): Result {
    // The loop never exits, so no Result is ever returned; the work ends only when cancelled.
    while (true) {
      try {
        // Skips the first pass, so the first weather request comes one DELAY (10 s) after start.
        if (!isIdle) {
          val token = getAuthTokenUseCase()
          val result =
            getWeatherUseCase(token, "69100631433")
          result.result
        }
      } catch (t: Throwable) {
        t.printStackTrace()
      }
      delay(DELAY)
      isIdle = false
    }
  }

  /**
   * Worker factory
   *
   * @param getAuthTokenUseCase is [GetAuthTokenUseCase] to get auth token
   * @param getWeatherUseCase is [GetWeatherUseCase] to get weather
   */
  class Factory @Inject constructor(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getWeatherUseCase: GetWeatherUseCase
  ) : ChildWorkerFactory {
    override fun createWorker(context: Context, workerParameters: WorkerParameters):
        ListenableWorker =
      ScreenSaverWorker(context, workerParameters, getAuthTokenUseCase, getWeatherUseCase)
  }
}
