/*
 * Declares an empty interface; implementing it adds no required members.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

interface ICounterValueView {

}
