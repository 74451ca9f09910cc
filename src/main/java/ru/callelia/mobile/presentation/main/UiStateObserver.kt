/*
 * Turns one-shot UI states from the main screen's view model into changes on the fragment. It
 * sends the user to account binding when there are no accounts, gives account lists to the pager
 * adapter, opens and closes the change-account dialog, and fills and toggles the balance details
 * sheet. The balance rows read BalanceInfoExtra through the private extension properties at the
 * end of the file, which default null figures to zero.
 */
package ru.callelia.mobile.presentation.main

import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.BalanceInfoExtra
import ru.callelia.mobile.domain.entity.MonthYearModel
import ru.callelia.mobile.domain.ext.kopecksToRubles
import ru.callelia.mobile.domain.ext.monthName
import java.time.YearMonth

internal class UiStateObserver(
    private val fragment: MainScreenFragment,
) : (Event<MainScreenViewModel.UiState>?) -> Unit {

    override fun invoke(value: Event<MainScreenViewModel.UiState>?) {
        value?.consume()?.apply {
            when (this) {
                is MainScreenViewModel.UiState.AccountSelectBottomViewDispatcher -> {
                    // Dismissing and clearing the stored dialog lets the next ChangeAccount state
                    // create a fresh one; when no dialog is stored this does nothing.
                    fragment.changeAccountDialog?.dismiss()
                    fragment.changeAccountDialog = null
                }
                is MainScreenViewModel.UiState.AccountItems -> {
                    // An empty list sends the user straight to binding a single account instead of
                    // showing an empty pager.
                    if (accounts.isEmpty()) {
                        fragment.findNavController()
                            .navigate(MainScreenFragmentDirections.actionMainScreenFragmentToBindLsFragment())
                    } else {
                        // Once the list is in, the pager moves to the selected account (after an
                        // unbind that is the first one), so the card shows the account that is paid.
                        fragment.accountsAdapter.submitList(accounts) {
                            // The commit callback runs after the list diff finishes, when the
                            // fragment's view may already be destroyed; the check leaves the
                            // binding untouched then.
                            if (fragment.view != null)
                                fragment.binding.pages.setCurrentItem(fragment.viewModel.accountsModel.currentAccount.position, false)
                        }
                        fragment.binding.pageIndicator.invalidate()
                    }
                }

                is MainScreenViewModel.UiState.BalanceDetails -> {
                    printBalanceDetailsViews(data)
                }
                MainScreenViewModel.UiState.ChangeAccount -> {
                     // The dialog is kept on the fragment so a later
                     // AccountSelectBottomViewDispatcher state can dismiss it, and the fragment
                     // gets its callbacks as the listener.
                     ChangeAccountBottomSheetDlgFragment().also {
                         fragment.changeAccountDialog = it
                         it.listener = fragment
                         it.show(fragment.childFragmentManager, "ChangeAccountBottomSheetDlgFragment")
                     }
                }
                is MainScreenViewModel.UiState.Data -> { }
                is MainScreenViewModel.UiState.ModifiedAccountsList -> {
                    // Unlike AccountItems, this replaces the list without moving the pager or
                    // checking for an empty list.
                    fragment.accountsAdapter.submitList(items)
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the balance sheet rows and the status line from one BalanceInfoExtra, then opens or
     * closes the sheet.
     */
    private fun printBalanceDetailsViews(data: BalanceInfoExtra) {
        // The period comes as "year-month"; months outside 1..12 fall back to 0
        var month = 0
        val year: String
        val period = data.period
        if (period != null) {
            // Splitting "yyyy-MM" on the hyphen gives the year and the month, so a month part of
            // "07" becomes 7; a month part that is not a number makes toInt() throw.
            val parts = period.split("-")
            year = parts[0]
            month = when (val number = parts[1].toInt()) {
                in 1..12 -> number
                else -> 0
            }
        } else {
            year = ""
        }
        // The model supplies the declined month name and the month index that periodStart() and
        // periodEnd() use for the row labels.
        val model = MonthYearModel(month, year)
        val resources = fragment.resources
        fragment.binding.balanceDetails.apply {
            itemAccrued.setName(resources.getString(R.string.balance_accrued, monthName(month), year))
            // Each Float is turned into text before conversion, so 12345 kopecks reach
            // kopecksToRubles as "12345.0".
            itemAccrued.setValue(data.accrued.toString().kopecksToRubles())

            itemDebtAtStart.setName(resources.getString(R.string.balance_debt_at_start, model.periodStart(), year))
            itemDebtAtStart.setValue(data.debtAtStart.toString().kopecksToRubles())

            itemAccruedForMonth.setName(resources.getString(R.string.balance_accrued_for_month, monthName(month), year))
            itemAccruedForMonth.setValue(data.accruedForMonth.toString().kopecksToRubles())

            itemRecalculation.setName(resources.getString(R.string.balance_recalculation, model.periodEnd(), year))
            itemRecalculation.setValue(data.recalculation.toString().kopecksToRubles())

            itemPaid.setName(resources.getString(R.string.balance_paid, model.periodEnd(), year))
            itemPaid.setValue(data.paid.toString().kopecksToRubles())

            itemPenaltyAtStart.setName(resources.getString(R.string.balance_penalty_at_start, model.periodStart(), year))
            itemPenaltyAtStart.setValue(data.penaltyAtStart.toString().kopecksToRubles())

            itemAdvanceAtStart.setName(resources.getString(R.string.balance_advance_at_start, model.periodStart(), year))
            itemAdvanceAtStart.setValue(data.advanceAtStart.toString().kopecksToRubles())

            itemAccruedTotal.setName(resources.getString(R.string.balance_accrued_total, model.periodEnd(), year))
            // This row reads the same accrued value as the first row, and accruedForMonth also
            // comes from nachisleno, so all three rows show one figure.
            itemAccruedTotal.setValue(data.accrued.toString().kopecksToRubles())

            tvAmountToPay.text = data.amountToPay.toString().kopecksToRubles()

            // Pending is checked first and takes priority over the sign of balance; since
            // hasPendingPayment is false here, the colour and text depend on balance alone.
            val statusText = if (data.hasPendingPayment) {
                tvBalanceStatus.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.balance_pending))
                fragment.getString(R.string.balance_status_pending, data.balance.toString().kopecksToRubles())
            } else if (data.balance < 0f) {
                tvBalanceStatus.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.balance_overpayment))
                // The overpayment is shown as a positive amount: a balance of -1500 becomes
                // "1500.0" before conversion.
                fragment.getString(R.string.balance_status_overpayment, (data.balance * -1).toString().kopecksToRubles())
            } else {
                tvBalanceStatus.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.balance_to_pay))
                fragment.getString(R.string.balance_status_to_pay, data.balance.toString().kopecksToRubles())
            }
            tvBalanceStatus.text = statusText
        }

        val behavior = fragment.bottomSheetBehaviorBalance
        // Each BalanceDetails state flips the sheet: expanded collapses, and any other state,
        // including collapsed or hidden, expands.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

// BalanceInfoExtra carries the backend's figures; the sheet's rows read them under these names.
// Amounts are in kopecks; a null figure counts as 0. The incoming balance is a debt when
// positive and an advance when negative.
private val BalanceInfoExtra.period: String? get() = YearMonth.now().toString()
private val BalanceInfoExtra.accrued: Float get() = nachisleno ?: 0f
private val BalanceInfoExtra.accruedForMonth: Float get() = nachisleno ?: 0f
/**
 * A pvhsaldo of 500 gives a debt of 500 and an advance of 0, and -300 gives a debt of 0 and an
 * advance of 300, so at most one of the two rows is non-zero.
 */
private val BalanceInfoExtra.debtAtStart: Float get() = (pvhsaldo ?: 0f).coerceAtLeast(0f)
private val BalanceInfoExtra.advanceAtStart: Float get() = (-(pvhsaldo ?: 0f)).coerceAtLeast(0f)
private val BalanceInfoExtra.penaltyAtStart: Float get() = peni ?: 0f
private val BalanceInfoExtra.recalculation: Float get() = pereraschet ?: 0f
private val BalanceInfoExtra.paid: Float get() = oplachenozakrmes ?: 0f
private val BalanceInfoExtra.amountToPay: Float get() = koplatespeni ?: 0f
private val BalanceInfoExtra.hasPendingPayment: Boolean get() = false

/**
 * Forwards to the imported top-level converter so that call sites can chain it after toString().
 */
private fun String.kopecksToRubles(): String = kopecksToRubles(this)

/** "1 Июля": the first day of the period's month; "" for no month. */
private fun MonthYearModel.periodStart(): String = if (monthDeclinedName.isEmpty()) "" else "1 $monthDeclinedName"

/** "31 Июля": the last day of the period's month; "" for no month. */
private fun MonthYearModel.periodEnd(): String =
    if (monthDeclinedName.isEmpty()) "" else "${YearMonth.of(year.toIntOrNull() ?: YearMonth.now().year, monthIndex).lengthOfMonth()} $monthDeclinedName"
