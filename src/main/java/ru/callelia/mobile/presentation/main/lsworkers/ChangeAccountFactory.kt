/*
 * Builds WorkManager workers for this module. Only ChangeAccountWorker is handled: its
 * ChildWorkerFactory provider is taken from the injected map and asked for a new worker. A null
 * result tells WorkManager that this factory does not create the requested class.
 */
package ru.callelia.mobile.presentation.main.lsworkers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import ru.callelia.mobile.workers.ChildWorkerFactory

class ChangeAccountFactory @Inject constructor(
    private val workerProviders: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {

        // Matching is by fully qualified class name. A ChangeAccountWorker with no entry in the
        // map also gives null.
        return when(workerClassName) {
            ChangeAccountWorker::class.qualifiedName ->
                workerProviders[ChangeAccountWorker::class.java]?.get()?.createWorker(appContext, workerParameters)
            else -> null
        }
    }
}
