/*
 * Use-case tests against TestBackend's common repository, each signing in first. The booking test
 * chains its calls: it takes the first branch, theme, date and time, and each answer feeds the
 * next request.
 */
package ru.callelia.mobile.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase
import ru.callelia.mobile.domain.usecase.GetFaqUseCase
import ru.callelia.mobile.domain.usecase.GetPollsUseCase
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase
import ru.callelia.mobile.domain.usecase.GetRecordsListUseCase
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsUseCase
import ru.callelia.mobile.domain.usecase.RegisterRecordUseCase

/** Branches and booking a visit, support topics, polls and FAQ. */
class CommonUseCasesTest {
    private val common = TestBackend.common

    @Test
    fun booksAVisitAtABranch() = runBlocking {
        val token = TestBackend.signIn()
        val branch = GetBranchListUseCase(common)(token, TestBackend.LS).data.first()
        val theme = GetRecordThemesUseCase(common)(token, branch.officeId).data.first()
        val date = GetRecordDateUseCase(common)(token, branch.officeId, theme.id).data.first().date
        val time = GetRecordTimeUseCase(common)(token, branch.officeId, theme.id, date).data.first().time

        // The theme is sent by both its name and its id.
        val booked = RegisterRecordUseCase(common)(token, branch.officeId, date, time, theme.name, theme.id)
        assertTrue(booked.errorText, booked.result)
        val records = GetRecordsListUseCase(common)(token, TestBackend.LS).data
        // The new record must list the booked id and the branch, with its date being the chosen
        // date and time joined by one space.
        assertTrue(records.any { it.id == booked.data!!.id && it.branchId == branch.officeId && it.date == "$date $time" })
    }

    @Test
    fun supportTopicsPollsAndFaq() = runBlocking {
        val token = TestBackend.signIn()
        // Support topics come from the account repository, not the common one.
        val topics = TestBackend.account.let { GetSupportQuestionsUseCase(it)(token, TestBackend.LS).data }
        // The first topic has id "-1", and there are 4 in all.
        assertEquals("-1", topics.first().id)
        assertEquals(4, topics.size)
        assertEquals("Оцените работу офиса", GetPollsUseCase(common)(token).data.single().name)
        // The FAQ has two groups, with 2 and 1 items, in that order.
        assertEquals(listOf(2, 1), GetFaqUseCase(common)(token).data.map { it.faqItems.size })
    }
}
