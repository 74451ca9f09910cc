/*
 * Exposes the banks observed from the dictionary store for url, narrowed by the latest search
 * query, plus a queue of selection events. resolve turns a tapped bank into a link status and
 * queues it, and saveBank stores the chosen bank under the same url.
 */
package bank.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.request.DeepLinkResolver
import app.data.BankDictionaryStore
import app.di.KoinHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.SbpLibraryNotInitializedException

class BankListViewModel(
    private val url: String,
) : ViewModel() {
    /**
     * Construction throws SbpLibraryNotInitializedException when KoinHolder holds no application.
     */
    private val bankRepository: BankDictionaryStore =
        (KoinHolder.koinApplication ?: throw SbpLibraryNotInitializedException).koin.get()

    private val linkResolver: DeepLinkResolver =
        (KoinHolder.koinApplication ?: throw SbpLibraryNotInitializedException).koin.get()

    private val bankListFlow = bankRepository.observe(url)

    /**
     * Null means no filter, and the StateFlow skips a query equal to the current one.
     */
    val queryFlow = MutableStateFlow<String?>(null)

    // Bank list filtered by the current search query
    val bankList: StateFlow<List<BankDictionary>?> = combine(
        bankListFlow,
        queryFlow,
    ) { bankList, query ->
        BankNameFilter(bankList, query).filter()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The channel is buffered and read through receiveAsFlow, so each event reaches one collector
     * once, and trySend drops an event if the buffer is full.
     */
    private val eventChannel = Channel<SelectionState>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun resolve(bank: BankDictionary) {
        val result = linkResolver.resolve(bank.dboLink)
        eventChannel.trySend(SelectionState.BankSelected(bank, result))
    }

    fun saveBank(bank: BankDictionary) {
        bankRepository.save(url, bank)
    }
}
