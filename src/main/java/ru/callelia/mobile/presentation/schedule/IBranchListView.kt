/*
 * Declares an empty marker interface for the branch list view.
 */
package ru.callelia.mobile.presentation.schedule

interface IBranchListView
