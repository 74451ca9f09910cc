/*
 * Defines the login view contract, which has one member for cancelling jobs.
 */
package ru.callelia.mobile.presentation.login

interface ILoginView {
    fun cancelJobs()
}
