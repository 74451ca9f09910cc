/*
 * Builds the main screen. It first checks the launch intent for a deep link and pushes a details
 * screen for it, then inflates the binding. Next it routes the view model's close, search, story
 * and category events to navigation, and binds two lists to the view model's stories and
 * categories. The view model is one instance per fragment, shared by the layout and by both
 * adapters. Each event observer sets its LiveData back to null after acting, so the last value,
 * which LiveData hands to every new observer, does not reopen the same screen when the view is
 * recreated.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.databinding.FragmentTheBestForYouBinding
import ru.callelia.appatomopenpart.enums.CategoryType
import ru.callelia.appatomopenpart.ui.activity.MainOrmpActivity
import ru.callelia.appatomopenpart.ui.vm.ItemCategoryTheBestForYouViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemStoryTheBestForYouViewModel
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel

class TheBestForYouFragment : BaseFragment() {
    /**
     * Created with the fragment rather than the view, so loaded state outlives view recreation,
     * such as returning from a pushed fragment, but not recreation of the fragment itself.
     */
    private val viewModel = TheBestForYouViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast fails unless the host is a MainOrmpActivity.
        val activity = activity as MainOrmpActivity
        val intent = activity.intent
        val data = intent.data
        // Open the deep-linked content only once per intent
        if (data != null && intent.extras?.getBoolean("deepLinkConsumed") != true) {
            // The flag is written into the activity's own intent object, so later calls to
            // onCreateView during the same activity see it and skip the deep link.
            intent.apply {
                putExtra("deepLinkConsumed", true)
            }
            // The id is the last path segment, so ".../42" opens content 42. An empty path or a
            // non-numeric segment is ignored.
            val contentId = data.pathSegments.lastOrNull()?.toIntOrNull()
            if (contentId != null) {
                val fragment = ContentDetailsFragment(contentId)
                addFragment(fragment, true)
            }
        }
        val binding = FragmentTheBestForYouBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TheBestForYouFragment.viewModel
        }

        viewModel.apply {
            closeEvent.observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
            searchEvent.observe(viewLifecycleOwner) { event ->
                event?.let {
                    val fragment = SearchFragment()
                    addFragment(fragment, true)
                    viewModel.searchEvent.value = null
                }
            }
            storyEvent.observe(viewLifecycleOwner) { event ->
                event?.let {
                    // The new screen gets the view model's full story list together with the event
                    // value.
                    val fragment = StoriesFragment(viewModel.storyList, event)
                    addFragment(fragment, true)
                    viewModel.storyEvent.value = null
                }
            }
            categoryEvent.observe(viewLifecycleOwner) { event ->
                event?.let {
                    // Any other string maps to NONE, so "NEWS" opens
                    // ContentFragment(CategoryType.NONE).
                    val type = when (event) {
                        "STORY" -> CategoryType.STORY
                        "INTERESTING" -> CategoryType.INTERESTING
                        "VIDEO_INSTRUCTIONS" -> CategoryType.VIDEO_INSTRUCTIONS
                        "EVENTS" -> CategoryType.EVENTS
                        else -> CategoryType.NONE
                    }
                    val fragment = ContentFragment(type)
                    addFragment(fragment, true)
                    viewModel.categoryEvent.value = null
                }
            }
            // Data-binding variable ids: 7 for the shared view model, 8 for the cell view model
            object : ViewModelAdapter(this@TheBestForYouFragment.viewLifecycleOwner) {}.apply {
                addSharedObject(7, this@TheBestForYouFragment.viewModel)
                registerCell(R.layout.item_story_the_best_for_you, 8, ItemStoryTheBestForYouViewModel::class.java)
            }.also { adapter ->
                binding.bottomList.adapter = adapter
                // The !! throws if the stories LiveData ever holds null.
                viewModel.stories.observe(viewLifecycleOwner) { items ->
                    adapter.submitItems(items!!.toTypedArray())
                }
            }
            // Loading starts after the bottom list observer exists. The categories observer is
            // registered afterwards, but LiveData still delivers the latest value to it when it is
            // added.
            load(getAppContext())
            object : ViewModelAdapter(this@TheBestForYouFragment.viewLifecycleOwner) {}.apply {
                addSharedObject(7, this@TheBestForYouFragment.viewModel)
                registerCell(R.layout.item_category_the_best_for_you, 8, ItemCategoryTheBestForYouViewModel::class.java)
            }.also { adapter ->
                binding.topList.adapter = adapter
                viewModel.categories.observe(viewLifecycleOwner) { items ->
                    adapter.submitItems(items!!.toTypedArray())
                }
            }
        }

        return binding.root
    }
}
