/*
 * Turns DTOs into domain entities, mapping lists element by element with order and duplicates
 * kept.
 */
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

/**
 * Missing text fields become empty strings, except mainLs, which becomes "0"; balance falls back
 * to 0f and urgentPayment to false. telefonvchek fills both mobileCheck and phoneCheckList, and ls
 * fills both personalAccount and ls. A null services list becomes an empty mutable list, and each
 * service defaults to an empty name and an amount of 0.0. additionalFunctionality passes through
 * as it is.
 */
fun AccountDto.toAccountData(): AccountData {
    return AccountData(
        mobileCheck = this.telefonvchek ?: "",
        billingObjectId = this.billingObjectId ?: "",
        lsName = this.lsName ?: "",
        mainLs = this.mainLs ?: "0",
        emailCheck = this.emailvchek ?: "",
        address = this.address ?: "",
        addressDetails = this.adresmass?.let {
            // Built only when adresmass is present, so addressDetails stays null without it; each
            // address part that is missing becomes an empty string.
            AccountAddressData(
                dom = it.dom ?: "",
                kvartira = it.kvartira ?: "",
                komnata = it.komnata ?: "",
                korp = it.korp ?: "",
                litera = it.litera ?: "",
                lu = it.lu ?: "",
                np = it.np ?: "",
                rayon = it.rayon ?: "",
                ulica = it.ulica ?: ""
            )
        },
        balance = this.balans ?: 0f,
        housePenalty = this.vhpeni ?: "",
        legalCase = this.delo ?: "",
        documentsCollected = this.doksobs ?: "",
        debtAmount = this.dolgna ?: "",
        livingArea = this.zhilplosch ?: "",
        penaltyPaid = this.ishpeni ?: "",
        quality = this.kachestvo ?: "",
        rooms = this.komnaty ?: "",
        payments = this.koplate ?: "",
        paymentPenalty = this.koplatespeni ?: "",
        personalAccount = this.ls ?: "",
        charged = this.nachisleno ?: "",
        totalArea = this.obschplosch ?: "",
        paid = this.oplacheno ?: "",
        paidWithdrawn = this.oplachenozakrmes ?: "",
        paidPenaltyAmount = this.oplachenopeni ?: "",
        paidPenaltyWithdrawn = this.oplachenopenizakrmes ?: "",
        paidPenaltyTotal = this.oplachenospeni ?: "",
        penaltyCharge = this.oplpeni ?: "",
        houseBalance = this.pvhsaldo ?: "",
        penny = this.peni ?: "",
        recalculation = this.pereraschet ?: "",
        strI = this.stri ?: "",
        strO = this.stro ?: "",
        strF = this.strf ?: "",
        phoneCheckList = this.telefonvchek ?: "",
        phonesAnim = this.telnanim ?: "",
        fioAnim = this.fionanim ?: "",
        fio = this.fiopoln ?: "",
        propertyShare = this.chislprop ?: "",
        urgentPayment = this.urgentPayment ?: false,
        ls = this.ls ?: "",
        services = this.services?.map { dto ->
            ServiceData(
                serviceName = dto.serviceName ?: "",
                serviceAmount = dto.serviceAmount ?: 0.0
            )
        }?.toMutableList() ?: mutableListOf(),
        additionalFunctionality = this.additionalFunctionality
    )
}

/**
 * Each string becomes one merchant item with that name, so ["a", "a"] gives two items.
 */
fun List<String>.toPayAppMerchantItems(): List<PayAppMerchantItem> {
    return this.map {
        PayAppMerchantItem(name = it)
    }
}

/**
 * Copies string into text and data into workloadLevel; the mutable list is returned typed as a
 * read-only List.
 */
fun List<Branch.ScheduleItemDto>.toBranchScheduleItems(): List<BranchScheduleItem> {
    return this.map {
        BranchScheduleItem(text = it.string, workloadLevel = it.data)
    }.toMutableList()
}

/**
 * Only type gets a fallback, an empty mimeType when null; id, size and name are copied unchanged.
 */
fun List<Support.IssueFileDto>.toIssueFiles(): List<IssueFile> {
    return this.map {
        IssueFile(id = it.id, size = it.size, name = it.name, mimeType = it.type ?: "")
    }
}
