/*
 * Marks bindings held once per ApplicationComponent instance, kept at runtime.
 */
package ru.callelia.mobile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
