/*
 * Marker interface with no members, implemented by FaqViewModel.
 */
package ru.callelia.mobile.presentation.faq

interface IFaqView
