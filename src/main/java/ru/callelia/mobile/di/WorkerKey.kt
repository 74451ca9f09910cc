package ru.callelia.mobile.di

import dagger.MapKey

/**
 * Applied only to the worker factory entries in WorkerModule.
 */
@MapKey
annotation class WorkerKey
