/*
 * Marker interface with no members for the documents view.
 */
package ru.callelia.mobile.presentation.documents

interface IDocumentsView
