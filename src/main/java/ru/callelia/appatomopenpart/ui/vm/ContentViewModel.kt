/*
 * Fetches, searches and likes content items for one category on the IO dispatcher and publishes
 * the results through LiveData on the main thread. getContent and findContent pass the current
 * userToken to AtomRepository and map each ContentResponse to an item view model picked by
 * categoryType. showError publishes the message and replaces the list with fixed items for the
 * category. onClickLike toggles the like state at once and reverts it if the request throws, while
 * openVideo fetches one item's details and publishes its video title and link.
 */
package ru.callelia.appatomopenpart.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.appatomopenpart.api.AtomRepository
import ru.callelia.appatomopenpart.api.models.responses.ContentInfoResponse
import ru.callelia.appatomopenpart.api.models.responses.ContentResponse
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.enums.CategoryType

/**
 * categoryType is fixed at construction and picks both the item subclass in createItemViewModel
 * and the fixed list in showError.
 */
class ContentViewModel(val categoryType: CategoryType) : BaseViewModel() {

    val repository = AtomRepository()

    var userToken = ""

    val contentItems = MutableLiveData<List<ItemContentBaseViewModel>>()

    /**
     * For example, EVENTS wraps every response in ItemEventViewModel, and any category outside the
     * three listed falls back to the base item type.
     */
    private fun createItemViewModel(content: ContentResponse): ItemContentBaseViewModel {
        return when (categoryType) {
            CategoryType.EVENTS -> ItemEventViewModel(content)
            CategoryType.VIDEO_INSTRUCTIONS -> ItemVideoInstructionViewModel(content)
            CategoryType.INTERESTING -> ItemInterestingViewModel(content)
            else -> ItemContentBaseViewModel(content)
        }
    }

    /**
     * The loading flag is raised on the calling thread before the coroutine starts and lowered
     * only after the mapped list is published.
     */
    fun getContent(type: String) {
        isLoading.value = true
        // job is overwritten by each launch, so it holds only the coroutine from the most recent
        // call.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = repository.getListContent(userToken, type, null)
            // The switch to Main is needed because MutableLiveData.value may only be set on the
            // main thread.
            withContext(Dispatchers.Main) {
                Log.d("test", "content ($type) response = $response")
                contentItems.value = response.map { createItemViewModel(it) }
                isLoading.value = false
            }
        }

    }

    // The query of the latest search. Searches run in parallel, so an older one's response can
    // arrive after a newer one's; it is then dropped instead of replacing the newer results.
    private var latestQuery: String? = null

    /**
     * A null query is sent to the repository as an empty string, but latestQuery stores the
     * original null so the later comparison uses the same value.
     */
    fun findContent(query: String?) {
        isLoading.value = true
        latestQuery = query
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = repository.findContent(userToken, query.orEmpty(), null)
            withContext(Dispatchers.Main) {
                Log.d("test", "find content ($query) response = $response")
                // For example, searching "a" then "ab": if the "a" response lands last, "a" !=
                // "ab", so it returns before touching the list or the loading flag.
                if (query != latestQuery) return@withContext
                contentItems.value = response.map { createItemViewModel(it) }
                isLoading.value = false
            }
        }

    }

    val detailsLiveData = MutableLiveData<Any>()

    /**
     * The loading flag is cleared here as well, and contentItems is replaced for every category.
     */
    override fun showError(message: String) {
        error.value = message
        isLoading.value = false

        Log.d("test", "error *** = $message")
        // Placeholder items shown when loading fails
        contentItems.value = when (categoryType) {
            CategoryType.INTERESTING -> {
                listOf(
                    ItemInterestingViewModel(
                        ContentResponse(
                            title = "Закон Парето",
                            subTitle = "Узнать о принципе высокой эффективности",
                            id = "0"
                        )
                    ),
                    ItemInterestingViewModel(
                        ContentResponse(
                            title = "Закон Парето",
                            subTitle = "Узнать о принципе высокой эффективности",
                            id = "1"
                        )
                    )
                )
            }
            CategoryType.EVENTS -> {
                listOf(
                    ItemEventViewModel(
                        ContentResponse(
                            title = "Презентация ЦОК в новом формате",
                            subTitle = "2021-12-02T16:09:00",
                            id = "0",
                            icon = "0"
                        )
                    ),
                    ItemEventViewModel(
                        ContentResponse(
                            title = "Презентация ЦОК в новом формате",
                            subTitle = "2021-12-02T16:09:00",
                            id = "1",
                            icon = "1"
                        )
                    ),
                )
            }
            else -> {
                // This branch covers VIDEO_INSTRUCTIONS and any other category, and these items
                // are built without an id.
                listOf(
                    ItemVideoInstructionViewModel(
                        ContentResponse(
                            title = "Виртуальный помощник 1",
                            subTitle = "Ваш робот-навигатор"
                        )
                    ),
                    ItemVideoInstructionViewModel(
                        ContentResponse(
                            title = "Виртуальный помощник 2",
                            subTitle = "Ваш робот-навигатор"
                        )
                    ),
                )
            }
        }
    }

    fun onClickLike(vm: ItemContentBaseViewModel) {
        // A null like state counts as not liked, so the first tap sends true.
        val newState = !(vm.isLiked.value ?: false)
        vm.isLiked.value = newState
        // This coroutine is not stored in job, so a like request keeps running when a later call
        // replaces job.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            try {
                repository.setLike(vm.content.id, userToken, newState)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The revert restores the state shown before the tap and runs on Main because
                    // it writes LiveData.
                    vm.isLiked.value = !newState
                }
                // The exception is thrown again after the revert so exceptionHandler still
                // receives it.
                throw e
            }
        }
    }

    val videoLink = MutableLiveData<String?>()
    val videoTitle = MutableLiveData<Any>()

    fun openVideo(content: ContentResponse) {
        isLoading.value = true
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = repository.getContentInfo(userToken, content.id)
            withContext(Dispatchers.Main) {

                response?.let {
                    // The response data is cast to a list of ContentInfoResponse and only its
                    // first entry is used.
                    val data = (it.data as List<ContentInfoResponse>)[0]
                    videoTitle.value = data.title
                    videoLink.value = data.content.video
                }
                // The loading flag is cleared even when the response is null and nothing was
                // published.
                isLoading.value = false
            }
        }
    }

    val likesLiveData = MutableLiveData<ContentResponse?>()
    val infoLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<String?>()
}
