/*
 * Adapts AtomApiService calls, each of which returns a Result, into the two envelope types the
 * domain layer reads: DataListResponseResult for lists, which has a success flag, and
 * DataResponseResult for single values, which has a result flag. Each method builds a request
 * object where the endpoint needs one, awaits the service and checks isSuccess. On success it maps
 * DTOs into domain entities, and a null list becomes an empty mutable list. Failure handling
 * differs by method: some copy the HttpException status, some set a fixed code 500 with "error",
 * and some only clear the flag. The class keeps no state apart from the injected service.
 */
package ru.callelia.mobile.data.repository

import android.util.Log
import javax.inject.Inject
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.Result
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.data.mapper.toBranchScheduleItems
import ru.callelia.mobile.data.models.PointDto
import ru.callelia.mobile.data.models.WebLinkDto
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.RequestV2
import ru.callelia.mobile.data.remote.model.Branch
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponse
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Faq
import ru.callelia.mobile.data.remote.model.PollsDto
import ru.callelia.mobile.data.remote.model.Record
import ru.callelia.mobile.data.remote.model.RecordThemeDto
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.BranchScheduleContainer
import ru.callelia.mobile.domain.entity.FaqCategory
import ru.callelia.mobile.domain.entity.FaqSubcategory
import ru.callelia.mobile.domain.entity.MapPoint
import ru.callelia.mobile.domain.entity.PollsData
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.entity.RecordTimeItem
import ru.callelia.mobile.domain.entity.ScheduleTime
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Wraps each AtomApiService call in a DataResponseResult or DataListResponseResult, so a failed
 * call comes back with success = false instead of throwing. The exception is getAgreementLink.
 */
class CommonRepositoryImpl @Inject constructor(
    private val service: AtomApiService
) : CommonRepository {

    override suspend fun getRecordThemes(
        token: String,
        officeId: String
    ): DataListResponseResult<RecordThemeItem> {
        val request = Record.RecordThemeRequest(officeId)
        val result = service.getRecordThemes(token, request)
        val dataListResponse = DataListResponseResult<RecordThemeItem>()
        if (result.isSuccess()) {
            dataListResponse.success = true
            // Every RecordThemeItem gets false as its third argument, whatever the DTO holds. If
            // the response data is null, success stays true and data becomes an empty list.
            dataListResponse.data = (result.asSuccess().value.data)?.map { it: RecordThemeDto ->
                RecordThemeItem(it.id, it.name, false)
            }?.toMutableList() ?: mutableListOf()
        } else {
            // The error inside the failed Result is not read, so every failure looks the same to
            // callers: success false, an empty list, code 500 and the text "error".
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
            dataListResponse.errorCode = 500
            dataListResponse.errorText = "error"
        }
        return dataListResponse
    }

    /**
     * No token is passed, and the request is an empty RequestV2. The raw Result is returned, so
     * the caller must check isSuccess and unwrap it.
     */
    override suspend fun getAgreementLink(): Result<DataResponse<WebLinkDto>> {
        val request = RequestV2()
        return service.getAgreement(request)
    }

    override suspend fun getBranchWorkload(
        token: String,
        branchId: String
    ): DataResponseResult<BranchScheduleContainer> {
        val request = Branch.BranchIdRequest(branchId)
        val result = service.getBranchWorkload(token, request)
        // Despite its name, this is a single-value DataResponseResult, so its flag is result, not
        // success.
        val dataListResponse = DataResponseResult<BranchScheduleContainer>()
        if (result.isSuccess()) {
            dataListResponse.result = true
            val response = result.asSuccess().value
            // total is copied as it is. The month rows and the time rows go through the same
            // toBranchScheduleItems mapper but stay in two separate lists.
            dataListResponse.data = BranchScheduleContainer(
                total = response.total,
                rowsByMonth = response.monthDATA.toBranchScheduleItems().toMutableList(),
                rowsByTime = response.timeDATA.toBranchScheduleItems().toMutableList()
            )
        } else {
            // Only the flag is cleared. data, errorCode and errorText are left as the constructor
            // made them.
            dataListResponse.result = false
        }
        return dataListResponse
    }

    override suspend fun getWeather(token: String, accountNumber: String): DataResponseResult<Any> {
        val result = service.getWeatherToLS(token, accountNumber)
        val dataResponse = DataResponseResult<Any>()
        // On success the payload is only logged. result and data are never set, so the caller gets
        // the envelope exactly as it was constructed.
        if (result.isSuccess()) {
            Log.d("getWeather", result.asSuccess().value.data.toString())
        } else {
            // A failure whose error is not an HttpException is reported through
            // setInternalError, as in editRecord.
            val error = result.asFailure().error as? HttpException
                ?: return dataResponse.apply { setInternalError() }
            // A failed HTTP call passes its status code and message to the caller unchanged,
            // unlike getRecordThemes, which replaces them.
            val statusCode = error.statusCode
            val statusMessage = error.statusMessage
            dataResponse.result = false
            dataResponse.data = null
            dataResponse.errorCode = statusCode
            dataResponse.errorText = statusMessage
        }
        return dataResponse
    }

    override suspend fun getMapPoints(token: String): DataListResponseResult<MapPoint> {
        val request = RequestV2()
        val result = service.getMapPoints(token, request)
        val dataListResponse = DataListResponseResult<MapPoint>()
        // On failure the result is logged and success is cleared; data stays empty.
        if (result.isSuccess()) {
            dataListResponse.success = true
            // Each PointDto becomes one MapPoint with its fields copied. Each schedule entry is
            // wrapped in its own ScheduleTime, so a point with three entries gets three
            // ScheduleTime objects.
            dataListResponse.data =
                result.asSuccess().value.data?.map { it: PointDto ->
                    MapPoint(
                        postCode = it.postCode,
                        address = it.address,
                        phones = it.phones,
                        email = it.email,
                        schedule = it.schedule.map { s -> ScheduleTime(s) }.toMutableList(),
                        lat = it.lat,
                        lon = it.lon
                    )
                }?.toMutableList() ?: mutableListOf()
        } else {
            dataListResponse.success = false
            // Unlike the other list methods, data is not reset here on failure.
            Logger.getLogTag(result.asFailure().toString())
        }
        return dataListResponse
    }

    override suspend fun editRecord(
        token: String,
        date: String,
        recordId: String,
        time: String
    ): DataResponseResult<Any?> {
        val request = Record.EditRecordRequest(date, recordId, time)
        val result = service.editRecord(token, request)
        val dataResponse = DataResponseResult<Any?>()
        if (result.isSuccess()) {
            dataResponse.result = true
            dataResponse.data = result.asSuccess().value.data
        } else {
            try {
                // If the error is not an HttpException, this cast throws a ClassCastException
                // before any field below is assigned. The catch then reports the failure through
                // setInternalError instead.
                val error = result.asFailure().error as HttpException
                dataResponse.result = false
                dataResponse.data = null
                dataResponse.errorCode = error.statusCode
                dataResponse.errorText = error.statusMessage
            } catch (throwable: Throwable) {
                dataResponse.setInternalError()
            }
        }
        return dataResponse
    }

    override suspend fun getRecordDates(
        token: String,
        officeId: String,
        serviceId: String
    ): DataListResponseResult<RecordDateItem> {
        val request = Record.GetDateForRecordRequest(officeId, serviceId)
        val result = service.getDateForRecord(token, request)
        val dataListResponse = DataListResponseResult<RecordDateItem>()
        if (result.isSuccess()) {
            dataListResponse.success = true
            dataListResponse.data =
                (result.asSuccess().value.data as List<String>?)?.map {
                    RecordDateItem(
                        date = it
                    )
                }?.toMutableList() ?: mutableListOf()
        } else {
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
        }
        return dataListResponse
    }

    override suspend fun getBranchList(
        token: String,
        accountNumber: String
    ): DataListResponseResult<BranchData> {
        // accountNumber is passed to the service directly, without a request object.
        val result = service.getBranchList(token, accountNumber)
        val dataListResponse = DataListResponseResult<BranchData>()
        if (result.isSuccess()) {
            // Only officeId, name and address are taken from each branch entry. The data is
            // assigned before the flag, but nothing reads either value in between, so the order
            // has no effect.
            dataListResponse.data = result.asSuccess().value.data?.map {
                BranchData(
                    officeId = it.officeId,
                    name = it.name,
                    address = it.address
                )
            }?.toMutableList() ?: mutableListOf()
            dataListResponse.success = true
        } else {
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
        }
        return dataListResponse
    }

    override suspend fun getFaq(token: String): DataListResponseResult<FaqCategory> {
        val result = service.getFaq(token)
        val dataListResponse = DataListResponseResult<FaqCategory>()
        if (result.isSuccess()) {
            dataListResponse.success = true
            // Categories are mapped at two levels. faqItems is mapped without a null check, so
            // every category in a successful response needs a non-null item list. Each sub-item
            // keeps its question, answer and branchId.
            dataListResponse.data =
                result.asSuccess().value.data?.map { it: Faq.FaqCategoryDto ->
                    FaqCategory(
                        categoryId = it.categoryId,
                        categoryName = it.categoryName,
                        faqItems = it.faqItems.map { subitem: Faq.FaqSubcategoryDto ->
                            FaqSubcategory(
                                question = subitem.question,
                                answer = subitem.answer,
                                branchId = subitem.branchId
                            )
                        }.toMutableList()
                    )
                }?.toMutableList() ?: mutableListOf()
        } else {
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
        }
        return dataListResponse
    }

    override suspend fun getPolls(token: String): DataListResponseResult<PollsData> {
        val result = service.getPolls(token)
        val dataListResponse = DataListResponseResult<PollsData>()
        if (result.isSuccess()) {
            dataListResponse.success = true
            // Each poll keeps only its name, link and branchId.
            dataListResponse.data =
                result.asSuccess().value.data?.map { it: PollsDto ->
                    PollsData(
                        name = it.name,
                        link = it.link,
                        branchId = it.branchId
                    )
                }?.toMutableList() ?: mutableListOf()
        } else {
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
        }
        return dataListResponse
    }

    override suspend fun getRecordsList(
        token: String,
        lsk: String
    ): DataListResponseResult<RecordHistoryItem> {
        // lsk goes to the service as it is, with no request wrapper.
        val result = service.getRecordsList(token, lsk)
        val dataResponse = DataListResponseResult<RecordHistoryItem>()
        if (result.isSuccess()) {
            dataResponse.success = true
            // The same eight fields are copied here as in registerRecord, so both methods produce
            // RecordHistoryItem objects of the same shape.
            dataResponse.data = result.asSuccess().value.data?.map {
                RecordHistoryItem(
                    id = it.id,
                    completion = it.completion,
                    service = it.service,
                    serviceId = it.serviceId,
                    branch = it.branch,
                    branchId = it.branchId,
                    date = it.date,
                    code = it.code
                )
            }?.toMutableList() ?: mutableListOf()
        } else {
            // As in getRecordThemes, the real failure is replaced by code 500 and "error".
            dataResponse.success = false
            dataResponse.data = mutableListOf()
            dataResponse.errorCode = 500
            dataResponse.errorText = "error"
        }
        return dataResponse
    }

    /**
     * The list envelope is used even though no list is read. Only the success flag carries the
     * outcome, and data and the error fields keep their defaults in both branches.
     */
    override suspend fun deleteRecord(token: String, recordId: String): DataListResponseResult<Any?> {
        val request = Record.RemoveRecordRequest(recordId)
        val result = service.deleteRecord(token, request)
        val dataResponse = DataListResponseResult<Any?>()
        if (result.isSuccess()) {
            dataResponse.success = true
        } else {
            dataResponse.success = false
        }
        return dataResponse
    }

    override suspend fun getRecordTime(
        token: String,
        officeId: String,
        serviceId: String,
        date: String
    ): DataListResponseResult<RecordTimeItem> {
        val request = Record.GetTimeForRecordRequest(officeId, serviceId, date)
        val result = service.getTimeForRecord(token, request)
        val dataListResponse = DataListResponseResult<RecordTimeItem>()
        if (result.isSuccess()) {
            dataListResponse.success = true
            // This works like getRecordDates. Each string in the payload becomes the time of one
            // RecordTimeItem.
            dataListResponse.data = (result.asSuccess().value.data as List<String>?)?.map {
                RecordTimeItem(time = it)
            }?.toMutableList() ?: mutableListOf()
        } else {
            dataListResponse.success = false
            dataListResponse.data = mutableListOf()
        }
        return dataListResponse
    }

    override suspend fun registerRecord(
        token: String,
        officeId: String,
        date: String,
        time: String,
        serviceName: String,
        serviceId: String
    ): DataResponseResult<RecordHistoryItem> {
        val request =
            Record.RegisterRecordRequest(officeId, date, time, serviceName, serviceId)
        val result = service.registerRecord(token, request)
        val dataResponse = DataResponseResult<RecordHistoryItem>()
        // The local starts as null and is set only when the call succeeds and the payload is
        // non-null. Because it is written to the envelope after the branch, a failure or an empty
        // payload both leave data null.
        var data: RecordHistoryItem? = null
        if (result.isSuccess()) {
            dataResponse.result = true
            result.asSuccess().value.data?.let {
                // The standalone cast smart-casts it to RecordHistoryItemDto for the mapping
                // below. A payload of any other type would throw a ClassCastException here.
                it as Record.RecordHistoryItemDto
                data = RecordHistoryItem(
                    id = it.id,
                    completion = it.completion,
                    service = it.service,
                    serviceId = it.serviceId,
                    branch = it.branch,
                    branchId = it.branchId,
                    date = it.date,
                    code = it.code
                )
            }
        } else {
            dataResponse.result = false
        }
        dataResponse.data = data
        return dataResponse
    }
}
