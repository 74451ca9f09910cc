/*
 * Fills the account details sheet of the main screen from a one-shot event carrying AccountData,
 * then opens or closes that sheet. A null event or one already consumed does nothing. Each row
 * except the full name is shown with its label only when its value is non-empty, and is hidden
 * otherwise, so no blank label is left on screen. The sheet is toggled on every delivered event.
 */
package ru.callelia.mobile.presentation.main

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.AccountData

class AccountDetailsObserver(private val fragment: MainScreenFragment) : Function1<Event<AccountData>?, Unit> {
    override fun invoke(event: Event<AccountData>?) {
        event?.consume()?.let { data ->
            with (fragment) {
                val localBinding = binding
                val accountName = data.accountName.ifEmpty {
                    data.accountName
                }
                val accountNumber = data.accountNumber
                with (localBinding.accountDetails) {
                    // Rows are shown or hidden on every event, so a row hidden for one account
                    // becomes visible again when the next account has a value for it.
                    if (accountName.isNotEmpty()) {
                        accountNameView.setVisible(true)
                        with(accountNameView) {
                            setValue(accountName)
                            setName("Название лицевого счёта")
                        }
                    } else {
                        accountNameView.setVisible(false)
                    }
                    if (accountNumber.isNotEmpty()) {
                        accountNumberView.setVisible(true)
                        with(accountNumberView) {
                            setValue(accountNumber)
                            setName("Номер лицевого счёта")
                        }
                    } else {
                        accountNumberView.setVisible(false)
                    }
                    // The full name row is always shown, even when all three parts are empty, in
                    // which case its value is two spaces.
                    with(fioView) {
                        setValue(
                            "${data.strF} ${data.strI} ${data.strO}"
                        )
                        setName("ФИО")
                    }
                    with(phoneNumberView) {
                        val number = data.phoneForNotices
                        if (number.isNotEmpty()) {
                            setVisible(true)
                            setValue(number)
                            setName("Телефон")
                        } else {
                            setVisible(false)
                        }
                    }
                    with(addressView) {
                        val address = data.address
                        if (address.isNotEmpty()) {
                            setVisible(true)
                            setValue(address)
                            setName("Адрес")
                        } else {
                            setVisible(false)
                        }
                    }
                    with(roomsView) {
                        val houseInfo = data.rooms
                        if (houseInfo.isNotEmpty()) {
                            setVisible(true)
                            setValue(houseInfo)
                            setName("Количество комнат")
                        } else {
                            setVisible(false)
                        }
                    }
                    with(residentsView) {
                        val residentsCount = data.propertyShare
                        if (residentsCount.isNotEmpty()) {
                            setVisible(true)
                            setValue(residentsCount)
                            setName("Количество проживающих")
                        } else {
                            setVisible(false)
                        }
                    }
                }
                // Each event flips the sheet: expanded goes to collapsed, and any other state
                // (collapsed, hidden, dragging or settling) goes to expanded.
                if (fragment.bottomSheetBehaviorAccountDetails.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehaviorAccountDetails.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    fragment.bottomSheetBehaviorAccountDetails.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
