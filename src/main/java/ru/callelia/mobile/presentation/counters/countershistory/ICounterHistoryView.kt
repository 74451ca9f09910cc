/*
 * Declares ICounterHistoryView, an interface with no members.
 */
package ru.callelia.mobile.presentation.counters.countershistory

interface ICounterHistoryView
