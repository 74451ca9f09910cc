/*
 * Map key annotation that indexes worker factories by worker class.
 */
package ru.callelia.mobile.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
