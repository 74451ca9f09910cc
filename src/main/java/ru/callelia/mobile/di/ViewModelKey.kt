/*
 * Map key annotation that indexes view-model bindings by their class.
 */
package ru.callelia.mobile.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
