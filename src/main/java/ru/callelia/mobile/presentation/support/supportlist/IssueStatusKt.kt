/*
 * Maps an issue's numeric status code to an IssueStatus: codes 1 to 4 get fixed values, any other
 * code gets Unknown.
 */
package ru.callelia.mobile.presentation.support.supportlist

import ru.callelia.mobile.domain.entity.Issue

fun Issue.toStatus(): IssueStatus {
    return when (status) {
        1 -> IssueStatus.Forwarded
        2 -> IssueStatus.Processing
        3 -> IssueStatus.Processed
        4 -> IssueStatus.Error
        else -> IssueStatus.Unknown
    }
}
