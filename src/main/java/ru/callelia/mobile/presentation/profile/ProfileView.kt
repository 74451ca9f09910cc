package ru.callelia.mobile.presentation.profile

/**
 * Declares no members, so implementing it adds no methods.
 */
interface ProfileView
