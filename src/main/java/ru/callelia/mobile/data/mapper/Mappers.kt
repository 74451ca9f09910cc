package ru.callelia.mobile.data.mapper

import ru.callelia.mobile.data.models.AccountDto
import ru.callelia.mobile.data.remote.model.Branch
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.domain.entity.AccountAddressData
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.BranchScheduleItem
import ru.callelia.mobile.domain.entity.IssueFile
import ru.callelia.mobile.domain.entity.PayAppMerchantItem
import ru.callelia.mobile.domain.entity.ServiceData

fun AccountDto.toAccountData(): AccountData {
    // Nulls become "", 0f, 0.0 or false, except addressDetails and additionalFunctionality, which
    // keep any null.
    return AccountData(
        mobileCheck = this.mobileCheck ?: "",
        billingObjectId = this.personalAccount ?: "",
        lsName = this.lsName ?: "",
        mainLs = this.mainLs ?: "0",
        emailCheck = this.emailCheck ?: "",
        address = this.address ?: "",
        addressDetails = this.addressDetails?.let {
            AccountAddressData(
                house = it.house ?: "",
                apartment = it.apartment ?: "",
                room = it.room ?: "",
                block = it.block ?: "",
                letter = it.letter ?: "",
                unit = it.unit ?: "",
                settlement = it.settlement ?: "",
                district = it.district ?: "",
                street = it.street ?: ""
            )
        },
        balance = this.balance ?: 0f,
        housePenalty = this.housePenalty ?: "",
        legalCase = this.legalCase ?: "",
        documentsCollected = this.documentsCollected ?: "",
        debtAmount = this.debtAmount ?: "",
        livingArea = this.livingArea ?: "",
        penaltyPaid = this.penaltyPaid ?: "",
        quality = this.quality ?: "",
        rooms = this.rooms ?: "",
        payments = this.payments ?: "",
        paymentPenalty = this.paymentPenalty ?: "",
        personalAccount = this.personalAccount ?: "",
        charged = this.charged ?: "",
        totalArea = this.totalArea ?: "",
        paid = this.paid ?: "",
        paidWithdrawn = this.paidWithdrawn ?: "",
        paidPenaltyAmount = this.paidPenaltyAmount ?: "",
        paidPenaltyWithdrawn = this.paidPenaltyWithdrawn ?: "",
        paidPenaltyTotal = this.paidPenaltyTotal ?: "",
        penaltyCharge = this.penaltyCharge ?: "",
        houseBalance = this.houseBalance ?: "",
        penny = this.peni ?: "",
        recalculation = this.recalculation ?: "",
        strI = this.strI ?: "",
        strO = this.strO ?: "",
        strF = this.strF ?: "",
        phoneCheckList = this.phoneCheck ?: "",
        phonesAnim = this.phoneAnim ?: "",
        fioAnim = this.fioAnim ?: "",
        fio = this.fioPoln ?: "",
        propertyShare = this.propertyShare ?: "",
        urgentPayment = this.urgentPayment ?: false,
        ls = this.lsName ?: "",
        services = this.services?.map { dto ->
            ServiceData(
                serviceName = dto.serviceName ?: "",
                serviceAmount = dto.serviceAmount ?: 0.0
            )
        }?.toMutableList() ?: mutableListOf(),
        additionalFunctionality = this.additionalFunctionality
    )
}

fun List<String>.toPayAppMerchantItems(): List<PayAppMerchantItem> {
    return this.map {
        PayAppMerchantItem(name = it)
    }
}

fun List<Branch.ScheduleItemDto>.toBranchScheduleItems(): List<BranchScheduleItem> {
    return this.map {
        BranchScheduleItem(text = it.string, schedule = it.data)
    }.toMutableList()
}

fun List<Support.IssueFileDto>.toIssueFiles(): List<IssueFile> {
    return this.map {
        // Only type gets a default. The other fields are passed through unchanged.
        IssueFile(fileId = it.fileId, size = it.size, name = it.name, type = it.type ?: "")
    }
}
