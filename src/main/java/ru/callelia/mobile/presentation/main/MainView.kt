package ru.callelia.mobile.presentation.main

/**
 * Declares no members, so implementers have nothing to provide.
 */
interface MainView {

}
