/*
 * Lets a WorkerFactory build a worker through a builder it looks up by worker class.
 */
package ru.callelia.mobile.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
  /**
   * Gets the context and params from the WorkerFactory, with the worker's own dependencies held by
   * the implementation.
   */
  fun createWorker(
    context: Context,
    workerParameters: WorkerParameters
  ): ListenableWorker
}
