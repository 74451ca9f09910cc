/*
 * Declares an empty marker interface with no members.
 */
package ru.callelia.mobile.presentation.support.supportsend

interface ISupportSendView
