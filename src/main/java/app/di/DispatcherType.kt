/*
 * An internal enum with a single constant, IO, and no other members.
 */
package app.di

internal enum class DispatcherType { IO }
