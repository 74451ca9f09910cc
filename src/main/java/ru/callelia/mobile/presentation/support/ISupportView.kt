/*
 * Empty marker interface that the support screen's view model implements.
 */
package ru.callelia.mobile.presentation.support

interface ISupportView {
}
