package ru.callelia.mobile.presentation.support.supportlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.callelia.mobile.R

/**
 * State of a support appeal as the history list shows it: its label and its icon.
 */
enum class IssueStatus(@StringRes val messageRes: Int, @DrawableRes val drawebleRes: Int) {
    Forwarded(R.string.issue_status_forwarded, R.drawable.ic_issue_forwarded),
    Processing(R.string.issue_status_processing, R.drawable.ic_issue_processing),
    Processed(R.string.issue_status_processed, R.drawable.ic_issue_processed),
    Error(R.string.issue_status_error, R.drawable.ic_issue_error),
    Unknown(R.string.issue_status_unknown, R.drawable.ic_issue_unknown)
}
