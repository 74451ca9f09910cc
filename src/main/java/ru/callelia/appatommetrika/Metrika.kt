/*
 * Declares an empty singleton object with no members or state.
 */
package ru.callelia.appatommetrika

object Metrika
