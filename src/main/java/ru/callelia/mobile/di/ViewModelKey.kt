package ru.callelia.mobile.di

import dagger.MapKey

/**
 * Applied only to the ViewModel entries in ViewModelModule.
 */
@MapKey
annotation class ViewModelKey
