/*
 * Declares a public interface with no members, so implementers need no methods.
 */
package ru.callelia.mobile.presentation.main

interface MainScreenRouter {



}
