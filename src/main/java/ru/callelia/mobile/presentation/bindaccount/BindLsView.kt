package ru.callelia.mobile.presentation.bindaccount

/**
 * Declares no members, so implementing it adds no methods.
 */
interface BindLsView
