/*
 * Loads FAQ categories for the current account and publishes them to the screen. obtainFaqData
 * works on the default dispatcher and switches to the main thread for each LiveData write. It
 * shows progress, fetches a token and then the FAQ, hides progress, rebuilds the faqCategories
 * cache and emits a copy. publishFaqCategories re-emits that cache without a request, so it holds
 * data only after a successful load.
 */
package ru.callelia.mobile.presentation.faq

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.FaqCategory
import ru.callelia.mobile.domain.entity.FaqSubcategory
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetFaqUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class FaqViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getFaqUseCase: GetFaqUseCase
) : BaseViewModel(), IFaqView {
    val faqCategories = arrayListOf<FaqCategory>()
    private val uiState = MutableLiveData<Event<UiState>>()
    val uiStateSource = uiState

    suspend fun obtainFaqData(){
        withContext(Dispatchers.Default){
            loading = true
            withContext(Dispatchers.Main){
                stateLiveData.value = Event(LoadingState.Progress(true))
            }
            val token = getAuthTokenUseCase()
            val result = getFaqUseCase(token)

            loading = false
            withContext(Dispatchers.Main){
                stateLiveData.value = Event(LoadingState.Progress(false))
            }
            // On failure the screen gets an empty list, while faqCategories keeps its earlier
            // contents.
            if(result.success){
                // The cache is cleared first, so repeated loads replace categories instead of
                // appending them.
                faqCategories.clear()
                result.data.forEach { category ->
                    // keep only entries whose branch matches the first two digits of the account number
                    val faqs =
                        category.faqItems.filter {
                            // Example: personalAccount "4512…" keeps only items with branchId 45.
                            // This throws if account is null, the number is shorter than two
                            // characters or it starts with non-digits.
                            (it as FaqSubcategory).branchId == accountsModel.currentAccount.account!!.personalAccount.substring(0, 2).toInt()
                        }
                    // A category is kept even when none of its items match. For example, two
                    // categories with one and zero matching items yield two entries, the second
                    // with an empty list.
                    faqCategories.add(
                        FaqCategory(category.categoryId, category.categoryName,
                            faqs)
                    )
                }

                withContext(Dispatchers.Main){
                    stateLiveData.value = Event(LoadingState.Progress(false))
                    // toList gives observers a snapshot, so a later clear or rebuild of the cache
                    // leaves their list unchanged.
                    uiState.value = Event(UiState.Data(faqCategories.toList()))
                }
            } else {
                withContext(Dispatchers.Main){
                    uiState.value = Event(UiState.Data(ArrayList()))
                }
            }
        }
    }

    suspend fun publishFaqCategories(){
        withContext(Dispatchers.Main){
            uiState.value = Event(UiState.Data(faqCategories.toList()))
        }
    }

    sealed class UiState {
        data class Data(val faqs: List<FaqCategory>) : UiState()
    }
}
