/*
 * Marker interface with no members, implemented by CountersViewModel.
 */
package ru.callelia.mobile.presentation.counters

interface ICountersView
