package ru.callelia.mobile.presentation.login

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface ILoginView
