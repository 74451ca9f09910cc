/*
 * Builds the payment methods allowed for one service, publishes them, then starts selecting the
 * first one. SBP goes first if a payable merchant is in sbpMerchants, SberPay next when processing
 * and a sberMerchants match exists, then each configured method whose merchant is payable. The
 * shared merchantMethods list is rebuilt in place, and the result reaches the screen through
 * postFilteredMethods on Main.
 */
package ru.callelia.mobile.presentation.payment.pay

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentServiceItem

/**
 * Формирует список методов оплаты для выбранной услуги.
 * Проверяет доступность SBP, SberPay и дополнительных методов.
 *
 * @param paymentServiceItem услуга, для которой подбираются методы.
 */
internal suspend fun PaymentViewModel.filterAndPostMethods(paymentServiceItem: PaymentServiceItem) {
    // merchantMethods is shared state, so it is emptied to drop methods left from the previous
    // service.
    merchantMethods.clear()
    // paymentData must be set before this call; a null value throws.
    paymentData!!.let {
        if (it.sbpMerchants.isNotEmpty()) {
            for (i in paymentServiceItem.payableMerchants.indices) {
                val merchant =
                    it.sbpMerchants.find { merchant ->
                        merchant.name == paymentServiceItem.payableMerchants[i].lowercase(Locale.ROOT)
                    }
                if (merchant != null) {
                    merchantMethods.add(0, sbpMethod)
                    break
                }
            }
        }
        if (isProcessing) {
            if (it.sberMerchants.isNotEmpty()) {
                for (i in paymentServiceItem.payableMerchants.indices) {
                    val merchant =
                        it.sberMerchants.find { merchant ->
                            merchant.name == paymentServiceItem.payableMerchants[i].lowercase(Locale.ROOT)
                        }
                    if (merchant != null) {
                        val index =
                            if (merchantMethods.contains(sbpMethod)) 1 else 0
                        merchantMethods.add(index, sberPayMethod)
                        break
                    }
                }
            }
        }
        it.paymentMethods?.let { pms ->
            if (pms.isNotEmpty()) {
                pms.forEach { pm ->
                    if (paymentServiceItem.payableMerchants.find { merchant ->
                            merchant.lowercase(Locale.ROOT) == pm.merchant.lowercase(Locale.ROOT)
                        } != null) {
                        merchantMethods.add(pm)
                    }
                }
            }
        }
    }
    // Повторы убираются с сохранением порядка
    val filteredMethods = merchantMethods.toMutableSet().toList()
    withContext(Dispatchers.Main) {
        postFilteredMethods(filteredMethods)
    }
    // With no methods nothing is selected; otherwise the first entry, SBP when present, is chosen.
    val paymentMethod = (merchantMethods.firstOrNull() ?: return) as MerchantPaymentMethod
    scope.launch { SelectPaymentMethodLaunch(this@filterAndPostMethods, paymentMethod).run() }
}
