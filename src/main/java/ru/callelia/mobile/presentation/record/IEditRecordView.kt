/*
 * An empty interface for an edit-record view, which declares no members.
 */
package ru.callelia.mobile.presentation.record

interface IEditRecordView {
}
