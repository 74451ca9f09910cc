/*
 * Feeds the start screen of the section. load sets three fixed category cells at once and fetches
 * the stories of the saved user in the background. Results are applied on the main thread: the raw
 * responses are kept in storyList and wrapped into story cell view models. The event fields carry
 * clicks out to the screen, and showError also ends the loading state.
 */
package ru.callelia.appatomopenpart.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.AtomRepository
import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.enums.CategoryType
import ru.callelia.appatomopenpart.utils.sharedPreference.SharedPreferenceKeys

/**
 * Стартовый экран раздела "Лучшее для вас": категории контента сверху, истории снизу
 */
class TheBestForYouViewModel : BaseViewModel() {

    private val repository = AtomRepository()

    val closeEvent = MutableLiveData<Any?>()
    val searchEvent = MutableLiveData<Any?>()
    val storyEvent = MutableLiveData<MainStoryResponse?>()
    // Имя выбранной категории (CategoryType.name)
    val categoryEvent = MutableLiveData<String?>()

    val storyList = ArrayList<MainStoryResponse>()
    val stories = MutableLiveData<List<ItemStoryTheBestForYouViewModel>>()
    val categories = MutableLiveData<List<ItemCategoryTheBestForYouViewModel>>()

    /**
     * Shows the fixed categories at once and loads the stories of the user saved by the app.
     */
    fun load(context: Context) {
        // Fixed order: interesting, video instructions, events. Each cell gets a title, subtitle,
        // icon and CategoryType.
        categories.value = listOf(
            ItemCategoryTheBestForYouViewModel(R.string.atom_category_interesting, R.string.atom_category_interesting_subtitle, R.drawable.atom_ic_category_interesting, CategoryType.INTERESTING),
            ItemCategoryTheBestForYouViewModel(R.string.atom_category_video, R.string.atom_category_video_subtitle, R.drawable.atom_ic_category_video, CategoryType.VIDEO_INSTRUCTIONS),
            ItemCategoryTheBestForYouViewModel(R.string.atom_category_events, R.string.atom_category_events_subtitle, R.drawable.atom_ic_category_events, CategoryType.EVENTS)
        )
        // With no saved user, the request is made with an empty token.
        val userToken = context.getSharedPreferences(SharedPreferenceKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(SharedPreferenceKeys.USER_UUID_KEY, null)
        isLoading.value = true
        // The network call runs on IO, and every LiveData write is moved to Main, since setting
        // value off the main thread throws.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = repository.getMainStories(userToken ?: "")
            withContext(Dispatchers.Main) {
                // Cleared before refilling so a repeated load does not duplicate stories.
                storyList.clear()
                storyList.addAll(response)
                stories.value = response.map { ItemStoryTheBestForYouViewModel(it) }
                isLoading.value = false
            }
        }
    }

    override fun showError(message: String) {
        error.value = message
        // Also clears isLoading so a failed load does not leave the loading state on.
        isLoading.value = false
    }
}
