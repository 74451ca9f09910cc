/*
 * Marker interface with no members, implemented by BaseViewModel.
 */
package ru.callelia.mobile.domain.common

interface ErrorView
