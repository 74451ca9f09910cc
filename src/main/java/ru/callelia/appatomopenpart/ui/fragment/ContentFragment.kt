/*
 * Shows a content list for one category, picks the list cell layout by category, and routes events
 * from its view model to the details or video screens. The category lives in the arguments and
 * seeds a lazily built view model. onCreateView wires the binding and passes the user token. It
 * then observes the view model's one-shot LiveData events, clearing each to null after handling so
 * it does not fire again. Last, it requests content by the category's server code.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import ru.callelia.appatomopenpart.BR
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.databinding.FragmentContentBinding
import ru.callelia.appatomopenpart.enums.CategoryType
import ru.callelia.appatomopenpart.ui.vm.ContentViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemEventViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemInterestingViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVideoInstructionViewModel

class ContentFragment() : BaseFragment(){

    // The category is kept in the arguments, so the system can rebuild this screen after rotation.
    constructor(categoryType: CategoryType) : this() {
        arguments = bundleOf(ARG_CATEGORY_TYPE to categoryType)
    }

    /**
     * Throws if arguments are missing or lack the category, as happens with the no-arg constructor
     * before any arguments are set.
     */
    val categoryType get() = requireArguments().getSerializable(ARG_CATEGORY_TYPE) as CategoryType

    /**
     * Lazy, so categoryType is read only once the arguments exist.
     */
    val viewModel by lazy { ContentViewModel(categoryType) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentContentBinding>(inflater, R.layout.fragment_content, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val t = getUserToken()
        viewModel.userToken = t
        // Any details emission, even null, triggers back navigation.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
        }
        viewModel.videoLink.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            // The cast throws if videoTitle is still null when a link arrives.
            val t = viewModel.videoTitle.value as String
            openFragment(ViewingVideoFragment(it, t), true)
            viewModel.videoLink.value = null
        }
        viewModel.likesLiveData.observe(viewLifecycleOwner) {
            if(it != null) {
                // Video instructions open the player through openVideo; every other category opens
                // the details screen by the item's id.
                if (categoryType == CategoryType.VIDEO_INSTRUCTIONS) {
                    viewModel.openVideo(it)
                } else {
                    openFragment(ContentDetailsFragment(it.id.toInt()), true)
                }

                viewModel.likesLiveData.value = null

            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner){
            if(it != null){
                val t = viewModel.videoTitle.value as String
                openFragment(ViewingVideoFragment(it, t), true)
                viewModel.stateLiveData.value = null
            }
        }
        val adapter = object : ViewModelAdapter(viewLifecycleOwner){}
        adapter.addSharedObject(BR.activity, viewModel)
        // NONE and STORY register no cell layout, so their items get no registered cell.
        when(categoryType){

            CategoryType.NONE -> {

            }
            CategoryType.STORY -> {

            }
            CategoryType.INTERESTING -> {adapter.registerCell(R.layout.item_interesting, BR.viewModel, ItemInterestingViewModel::class.java)}
            CategoryType.VIDEO_INSTRUCTIONS -> {adapter.registerCell(R.layout.item_video_instruction, BR.viewModel, ItemVideoInstructionViewModel::class.java)}
            CategoryType.EVENTS -> {adapter.registerCell(R.layout.item_event, BR.viewModel, ItemEventViewModel::class.java)}
        }
        binding.contentList.setAdapter(adapter)
        viewModel.contentItems.observe(viewLifecycleOwner) {
            adapter.submitItems(it.toTypedArray())
        }
        // For example, EVENTS sends "4".
        viewModel.getContent(categoryType.code.toString())
        return binding.root
    }

    companion object {
        private const val ARG_CATEGORY_TYPE = "category_type"
    }
}
