/*
 * Declares calls for branches, appointment records, FAQ, polls, map points and weather. Almost
 * every call is a suspend function that takes a token and returns DataResponseResult or
 * DataListResponseResult. getAgreementLink is the one exception: it takes no token and returns the
 * core Result wrapping a DataResponse of WebLinkDto. The record calls narrow step by step: themes
 * take an office, dates add a serviceId, and times add a date. registerRecord then takes the
 * chosen office, date, time and service.
 */
package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.core.result.Result
import ru.callelia.mobile.data.models.WebLinkDto
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponse
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.BranchScheduleContainer
import ru.callelia.mobile.domain.entity.FaqCategory
import ru.callelia.mobile.domain.entity.MapPoint
import ru.callelia.mobile.domain.entity.PollsData
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.entity.RecordTimeItem

/**
 * Branches and appointment records, branch workload, map points, FAQ, polls, weather and the user
 * agreement.
 */
interface CommonRepository {
    suspend fun getRecordThemes(token: String, officeId: String): DataListResponseResult<RecordThemeItem>
    /**
     * Unlike its neighbours, this result is wrapped in core Result around DataResponse, so callers
     * unwrap it differently.
     */
    suspend fun getAgreementLink(): Result<DataResponse<WebLinkDto>>
    suspend fun getBranchWorkload(token: String, branchId: String): DataResponseResult<BranchScheduleContainer>
    suspend fun getWeather(token: String, accountNumber: String): DataResponseResult<Any>
    suspend fun getMapPoints(token: String): DataListResponseResult<MapPoint>
    /**
     * editRecord and deleteRecord both return Any?. editRecord wraps it as one value, while
     * deleteRecord wraps it as a list.
     */
    suspend fun editRecord(token: String, date: String, recordId: String, time: String): DataResponseResult<Any?>
    suspend fun getRecordDates(token: String, officeId: String, serviceId: String): DataListResponseResult<RecordDateItem>
    suspend fun getBranchList(token: String, accountNumber: String): DataListResponseResult<BranchData>
    suspend fun getFaq(token: String): DataListResponseResult<FaqCategory>
    suspend fun getPolls(token: String): DataListResponseResult<PollsData>
    suspend fun getRecordsList(token: String, lsk: String): DataListResponseResult<RecordHistoryItem>
    suspend fun deleteRecord(token: String, recordId: String): DataListResponseResult<Any?>
    suspend fun getRecordTime(token: String, officeId: String, serviceId: String, date: String): DataListResponseResult<RecordTimeItem>
    /**
     * Returns the created record as a RecordHistoryItem, the same type getRecordsList lists.
     */
    suspend fun registerRecord(token: String, officeId: String, date: String, time: String, serviceName: String, serviceId: String): DataResponseResult<RecordHistoryItem>
}
