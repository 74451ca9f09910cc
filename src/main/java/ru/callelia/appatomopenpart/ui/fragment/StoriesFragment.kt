/*
 * Shows a full-screen, swipeable story viewer. It builds one ItemStoriesViewModel per story, each
 * with its own nested adapter of question and vote rows, and hands them to a ViewPager2, with one
 * ProgressBar per story in a row above. StoriesViewModel drives the screen through LiveData (page
 * requests, progress values, toasts, back presses, links), and the fragment turns each emission
 * into a view or navigation action. Lifecycle callbacks and a back-stack listener pause and resume
 * the current item's player. onDestroy releases every item's player.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.databinding.FragmentStoriesBinding
import ru.callelia.appatomopenpart.ui.vm.ItemQuestionViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVoteAnswerViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVoteTitleViewModel
import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel
import ru.callelia.appatomopenpart.utils.ViewUtils

class StoriesFragment(stories: ArrayList<MainStoryResponse>, private val initStory: MainStoryResponse) :
        BaseFragment() {

    /**
     * Kept as a read-only List. Its order is the page order of the pager and the progress bars, so
     * index i means the same story in all three.
     */
    private val stories: List<MainStoryResponse> = stories

    /**
     * Created directly with the fragment instance, so its state lasts as long as this object.
     */
    private val viewModel = StoriesViewModel()

    /**
     * Filled while building the view, one bar per story, indexed by page position.
     */
    private var progressBars: ArrayList<ProgressBar> = ArrayList()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val fragmentManager = this.requireActivity().supportFragmentManager
        // Registered on the activity's fragment manager, so it outlives this fragment's view.
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (!isAdded) {
                    fragmentManager.removeOnBackStackChangedListener(this)
                    return
                }
                val fragments = fragmentManager.fragments
                // Once another fragment sits on top of this one, playback pauses, and it resumes
                // when this fragment is on top again. The listener removes itself once this
                // fragment is no longer added.
                if (fragments.last() != this@StoriesFragment) {
                    viewModel.currentItem?.player?.value?.pause()
                    stopTimer()
                } else {
                    viewModel.currentItem?.player?.value?.play()
                }
            }
        })
        val binding = FragmentStoriesBinding.inflate(
                inflater, container, false
        ).apply {
            // Lets LiveData bindings in the layout update while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StoriesFragment.viewModel
        }

        // The window is neither resized nor panned when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        with(viewModel) {
            toast.observe(viewLifecycleOwner) {
                if (it != null) {
                    showToast(it)
                    // Resetting to null keeps a re-observed toast from showing again. The null
                    // check skips that reset emission.
                    toast.value = null
                }
            }
            backPressed.observe(viewLifecycleOwner) {
                if (it != null) {
                    requireActivity().onBackPressed()
                }
            }
            // The close button (X) leaves the viewer as the back press does
            clickLiveData.observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
            }
            pageRequest.observe(viewLifecycleOwner) {
                binding.storyPager.setCurrentItem(it, true)
            }
            progressMax.observe(viewLifecycleOwner) {
                stopTimer()
                // A new duration arrives for the current page, so the running timer is stopped
                // first. This throws if currentIndex is still null.
                progressBars[currentIndex!!].max = it.toInt()
            }
            progress.observe(viewLifecycleOwner) {
                // Example with 3 stories, currentIndex 1 and value 40: bar 0 is forced full (1 of
                // 1), bar 1 shows 40 of its max, and bar 2 is empty (0 of 1). If currentIndex is
                // null, no bar changes.
                progressBars.forEachIndexed { index, progressBar ->
                    currentIndex?.let { current ->
                        progressBar.apply {
                            when {
                                index < current -> {
                                    max = 1
                                    progress = 1
                                }
                                index > current -> {
                                    max = 1
                                    progress = 0
                                }
                                else -> {
                                    progress = it.toInt()
                                }
                            }
                        }
                    }
                }
            }
        }

        val pagerAdapter = object : ViewModelAdapter(viewLifecycleOwner) {}.also {
            // Registers the ItemStoriesViewModel cell for the pager pages and shares
            // StoriesViewModel with each of them.
            it.addSharedObject(6, viewModel)
            it.registerCell(R.layout.item_stories, 8, ItemStoriesViewModel::class.java)
        }
        val items = stories.map {
            // The answer row view models go both into this stack and into the row list, so the
            // same instances are shared.
            val stack = mutableListOf<ItemVoteAnswerViewModel>()
            val query = mutableListOf<Any>().apply {
                // If both flags are set, the question row comes first, then the title and answers.
                // If neither is set, the page has no rows. An answer starts selected only when its
                // id equals vote.chosen.
                if (it.isVotedDown) {
                    add(ItemQuestionViewModel(it.vote))
                }
                if (it.isVotedUp) {
                    add(ItemVoteTitleViewModel(it))
                    val answers = it.vote.answers.map { answer ->
                        ItemVoteAnswerViewModel(
                                answer, MutableLiveData(it.vote.chosen == answer.id)
                        )
                    }
                    stack.addAll(answers)
                    addAll(answers)
                }
            }
            ItemStoriesViewModel(
                    story = it,
                    answerStack = stack,
                    storyId = getUserToken()
            ).also { itemStoriesViewModel ->
                object : ViewModelAdapter(viewLifecycleOwner) {}.also { voteAdapter ->
                    voteAdapter.addSharedObject(5, itemStoriesViewModel)
                    voteAdapter.registerCell(R.layout.item_vote_title, 10, ItemVoteTitleViewModel::class.java)
                    voteAdapter.registerCell(R.layout.item_vote_answer, 9, ItemVoteAnswerViewModel::class.java)
                    voteAdapter.registerCell(R.layout.item_question, 4, ItemQuestionViewModel::class.java)
                    voteAdapter.submitItems(query.toTypedArray())
                    // Each page gets its own nested adapter, published through the item's adapter
                    // LiveData.
                    itemStoriesViewModel.adapter.value = voteAdapter
                }
            }
        }
        // The same list the pager shows. onDestroy walks it to release every player.
        viewModel.items = items
        pagerAdapter.submitItems(items.toTypedArray())

        binding.storyPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Only the idle state is handled. Other scroll states are ignored.
                        ViewPager2.SCROLL_STATE_IDLE -> viewModel.setScrolling(false)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Dispatched to the main thread, so selectPage runs after this callback
                    // returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.selectPage(position)
                    }
                }
            })
        }

        val context = requireContext()
        binding.progressIndicators.apply {
            // The container and list are rebuilt from scratch, so recreating the view does not
            // duplicate bars.
            removeAllViews()
            progressBars = ArrayList()
            for (i in 1..stories.size) {
                val progressBar = View.inflate(context, R.layout.layout_progress_indicator, null)
                // Each bar is 3dp tall with a 5dp end gap. Weight 1 splits the row's width evenly
                // between stories.
                progressBar.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(3, context)
                ).also {
                    it.marginEnd = ViewUtils.dpToPx(5, context)
                    it.weight = 1f
                }
                val indicator = progressBar.findViewById<ProgressBar>(R.id.progressIndicator)
                addView(progressBar)
                progressBars.add(indicator)
            }
        }

        viewModel.openLink.observe(viewLifecycleOwner) {
            if (it != null) {
                val story = viewModel.currentItem!!.story
                // Type 0 opens the string as a URI in an external activity. Any other type parses
                // it as an integer id for ContentDetailsFragment, which throws if the string is
                // not numeric.
                if (story.link.type.toInt() == 0) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } else {
                    addFragment(ContentDetailsFragment(it.toInt()), addAndHide = false)
                }
            }
        }

        // Relies on initStory being equal to one of the listed stories. Otherwise indexOf gives
        // -1.
        val initIndex = stories.indexOf(initStory)
        viewModel.loadStories(requireContext())
        // Jumps to the start page without animation. This also triggers onPageSelected.
        binding.storyPager.setCurrentItem(initIndex, false)
        return binding.root
    }

    override fun onDestroy() {
        // The current player is paused, stopped and kept from auto-starting before all players are
        // released below.
        viewModel.currentItem?.let {
            it.player.value?.pause()
            it.player.value?.stop()
            it.playWhenReady = false
        }
        viewModel.items?.forEach {
            it.player.value?.release()
        }
        // Removes the pending progress runnable from its handler, so it cannot fire after the
        // fragment is gone.
        viewModel.progressTracker.value?.let { it.handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onPause() {
        // Leaving the foreground pauses playback and stops the progress timer.
        viewModel.currentItem?.player?.value?.pause()
        stopTimer()
        super.onPause()
    }

    override fun onStart() {
        // Resumes the current player when the fragment becomes visible again.
        viewModel.currentItem?.player?.value?.play()
        super.onStart()
    }
}
