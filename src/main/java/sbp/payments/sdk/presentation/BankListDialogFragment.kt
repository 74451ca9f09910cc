package sbp.payments.sdk.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import api.request.isQrLink
import api.request.isSubLink
import sbp.payments.sdk.R
import sbp.payments.sdk.SBP.REQUEST_KEY

/**
 * Диалог выбора банка в виде BottomSheet.
 *
 * Фрагмент расширяет [BottomSheetDialogFragment] и отображает [BankListFragment]
 * внутри диалогового окна.
 *
 * @see BottomSheetDialogFragment
 * @see BottomSheetDialog
 * @see BankListFragment
 */
class BankListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Инициализация UI‑компонентов.
     *
     * @param view созданный корневой View.
     * @param savedInstanceState Bundle с прежним состоянием.
     *
     * 1. Разворачивает [BottomSheetDialog] через [BottomSheetBehavior].
     * 2. Добавляет [BankListFragment] в контейнер с id `bank_list_fragment`.
     * 3. Регистрирует обработчик результата по ключу [REQUEST_KEY].
     * 4. Настраивает кнопку закрытия и заголовок.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog)?.run {
            // Expands the sheet at once so the list does not open half-collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // After recreation, the child manager restores the list fragment on its own. The tag check
        // stops a second copy from being added.
        val fragment = childFragmentManager.findFragmentByTag(BankListFragment.TAG)
        if (fragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.bank_list_fragment,
                BankListFragment().apply {
                    // The dialog's own arguments must hold a non-null URL. SBP passes uri as
                    // given.
                    arguments = bundleOf(
                        BankListFragment.URL to this@BankListDialogFragment.requireArguments().getString(BankListFragment.URL)!!
                    )
                },
                BankListFragment.TAG
            )
            transaction.commit()
        }

        // When the child posts a result under REQUEST_KEY, the dialog closes.
        // dismissAllowingStateLoss lets it close even after state has been saved. The listener is
        // bound to the view lifecycle and goes away with the view.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            viewLifecycleOwner,
        ) { _, _ ->
            dismissAllowingStateLoss()
        }

        view.findViewById<ImageView>(R.id.close_button)?.setOnClickListener {
            dismiss()
        }

        val headerId = view.findViewById<TextView>(R.id.header)

        if (headerId != null) {
            // Логика установки заголовков
            val url = requireArguments().getString(BankListFragment.URL)
            if (url != null && url.isQrLink()) {
                headerId.text = getString(R.string.sbp_select_bank_qr)
            }
            // This check runs after the QR check, so a url matching both gets the linking header.
            if (url != null && url.isSubLink()) {
                headerId.text = getString(R.string.sbp_select_bank_existing_linking)
            }
        }
    }

    /**
     * Переопределяем метод, чтобы использовать стиль
     */
    override fun getTheme(): Int = R.style.Sbp_BottomSheetDialog

    /**
     * Создаёт корневой View фрагмента.
     *
     * @return инфлейтнутый layout `R.layout.bank_list_fragment`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.bank_list_fragment,
        container,
        false
    )

    companion object {

        const val TAG = "sbp.payments.sdk.presentation.BankListDialogFragment"
    }
}
