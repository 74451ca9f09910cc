/*
 * Registers a factory for each worker class in a map keyed by that class, so code holding the map
 * can pick the factory for a requested worker.
 */
package ru.callelia.mobile.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker
import ru.callelia.mobile.workers.ChildWorkerFactory
import ru.callelia.mobile.workers.ScreenSaverWorker

@Module
interface WorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(ChangeAccountWorker::class)
    fun bindChangeAccountWorkerFactory(worker: ChangeAccountWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ScreenSaverWorker::class)
    fun bindScreenSaverWorkerFactory(worker: ScreenSaverWorker.Factory): ChildWorkerFactory
}
