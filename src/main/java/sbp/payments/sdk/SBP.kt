package sbp.payments.sdk

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.di.KoinHolder
import app.di.KoinStarter
import kotlinx.coroutines.flow.Flow
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.SbpLibraryNotInitializedException
import sbp.payments.sdk.presentation.BankListDialogFragment
import sbp.payments.sdk.presentation.BankListFragment
import app.data.BankDictionaryStore
import java.lang.ref.WeakReference

/**
 * Точка входа в SDK.
 * Предоставляет методы для работы с системой быстрых платежей (СБП):
 * - инициализация SDK;
 * - получение списка банков;
 * - отображение UI‑компонентов выбора банка в виде BottomSheet или фрагмента.
 */
object SBP {

    /**
     * Ключ результата, по которому [BankListDialogFragment] регистрирует
     * обработчик результата дочернего фрагмента.
     */
    const val REQUEST_KEY = "sbp.payments.sdk.request.key"

    const val PARAM_OPENED = "sbp.payments.sdk.opened"

    /**
     * Инициализация SDK.
     *
     * Сохраняет [KoinStarter.koinApplication] в [KoinHolder], если он ещё не задан,
     * и обновляет [WeakReference] на контекст приложения, если она не задана или потеряна.
     */
    fun init(context: Context) {
        // Only the first call stores the Koin application; later calls keep the existing one, so
        // calling init again does not replace the container.
        if (KoinHolder.koinApplication == null) {
            KoinHolder.koinApplication = KoinStarter.koinApplication
        }
        // Holds the application context weakly rather than the passed context, so a passed
        // Activity is not retained. It is set again only when the reference is missing or has been
        // cleared.
        if (KoinHolder.weakReference?.get() == null) {
            KoinHolder.weakReference = WeakReference(context.applicationContext)
        }
    }

    /**
     * Возвращает Flow со списком банков.
     *
     * Перед запросом вызывает `BankDictionaryStore.verifyUrl(uri)`.
     *
     * @param uri URL, для которого запрашивается список банков.
     * @return поток со списком банков.
     * @throws [SbpLibraryNotInitializedException] если метод вызван до инициализации библиотеки.
     */
    fun getBankList(uri: String?): Flow<List<BankDictionary>> {
        // Only the Koin holder is checked here. The context reference set by init is not checked.
        val koinApp = KoinHolder.koinApplication
            ?: throw SbpLibraryNotInitializedException

        val bankStore = koinApp.koin.get<BankDictionaryStore>()
        // All three entry points call verifyUrl(uri) before anything observes or shows data for
        // this uri. Keep them matching.
        bankStore.verifyUrl(uri)
        return bankStore.observe(uri)
    }

    /**
     * Показывает диалоговое BottomSheet‑окно с выбором банка.
     *
     * Перед показом вызывает `BankDictionaryStore.verifyUrl(uri)`,
     * а затем создаёт экземпляр [BankListDialogFragment] с уникальным тегом,
     * чтобы в [FragmentManager] не появлялось несколько окон.
     *
     * @param fragmentManager [androidx.fragment.app.FragmentManager] для показа диалога
     * @param uri            URL, для которого отображается список банков.
     * @throws [SbpLibraryNotInitializedException] если метод вызван до инициализации библиотеки.
     */
    fun showBankSelectorBottomSheetDialog(fragmentManager: FragmentManager, uri: String?) {
        val koinApp = KoinHolder.koinApplication
            ?: throw SbpLibraryNotInitializedException

        val bankStore = koinApp.koin.get<BankDictionaryStore>()
        bankStore.verifyUrl(uri)

        // If a dialog with this tag is already in the manager, nothing new is shown. verifyUrl(uri)
        // above has still run.
        if (fragmentManager.findFragmentByTag(BankListDialogFragment.TAG) == null) {
            val dialogFragment = BankListDialogFragment().apply {
                arguments = bundleOf(
                    BankListFragment.URL to uri
                )
            }
            dialogFragment.showNow(fragmentManager, BankListDialogFragment.TAG)
        }
    }

    /**
     * Возвращает фрагмент списка банков.
     *
     * Перед возвратом вызывает `BankDictionaryStore.verifyUrl(uri)`.
     *
     * @param uri URL, для которого отображается список банков.
     * @return [BankListFragment], готовый к добавлению в UI.
     * @throws [SbpLibraryNotInitializedException] если метод вызван до инициализации библиотеки.
     */
    fun showBankSelectorFragment(uri: String?): BankListFragment {
        val koinApp = KoinHolder.koinApplication
            ?: throw SbpLibraryNotInitializedException

        val bankStore = koinApp.koin.get<BankDictionaryStore>()
        bankStore.verifyUrl(uri)

        // uri must be non-null: BankListFragment reads URL with !! when it builds its view model.
        return BankListFragment().apply {
            arguments = bundleOf(
                BankListFragment.URL to uri
            )
        }
    }
}
