/*
 * Shows one content item by its id. The fragment inflates the binding, attaches
 * ContentDetailsViewModel and turns the view model's one-shot LiveData events into back
 * navigation, viewers, sharing, file opening and calendar insertion. The id travels in the
 * arguments bundle and is read lazily by the view model property, so the arguments must be present
 * before the view is created. Each event observer ignores null, resets the event to null and only
 * then acts, so a value is handled once even when observation restarts.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.databinding.FragmentContentDetailsBinding
import ru.callelia.appatomopenpart.ui.vm.ContentDetailsViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemInterviewPartViewModel

/**
 * Карточка контента: заголовок, тексты, видео, фотографии, интервью, файл, дата события
 */
class ContentDetailsFragment() : BaseFragment() {

    // The id is kept in the arguments, so the system can rebuild this screen after rotation.
    constructor(contentId: Int) : this() {
        arguments = bundleOf(ARG_CONTENT_ID to contentId)
    }

    /**
     * Created on first access in onCreateView. requireArguments throws if the fragment has no
     * arguments, and getInt yields 0 when the key is absent.
     */
    private val viewModel by lazy { ContentDetailsViewModel(requireArguments().getInt(ARG_CONTENT_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ContentDetailsFragment.viewModel
        }
        // Data-binding variable id 3: the interview paragraph cell
        val partsAdapter = object : ViewModelAdapter(viewLifecycleOwner) {}.apply {
            registerCell(R.layout.item_interview_part, 3, ItemInterviewPartViewModel::class.java)
        }
        binding.interviewPartsList.adapter = partsAdapter

        with(viewModel) {
            userToken = getUserToken()
            // The gallery's cells are mapped from the content only while observed; a tap hands them on
            imagesItems.observe(viewLifecycleOwner) {}
            interviewParts.observe(viewLifecycleOwner) { parts ->
                partsAdapter.submitItems((parts ?: emptyList()).toTypedArray())
            }
            error.observe(viewLifecycleOwner) { if (it != null) showToast(it) }
            backClick.observe(viewLifecycleOwner) {
                if (it != null) {
                    backClick.value = null
                    requireActivity().onBackPressed()
                }
            }
            imagesClick.observe(viewLifecycleOwner) {
                if (it != null) {
                    imagesClick.value = null
                    // An unset imagesItems becomes an empty list. addFragment hides this screen
                    // and puts the viewer on the back stack, so "back" returns here.
                    addFragment(ViewingImageFragment(imagesItems.value.orEmpty()), true)
                }
            }
            videoClick.observe(viewLifecycleOwner) {
                if (it != null) {
                    videoClick.value = null
                    // Missing video or share addresses are passed as empty strings rather than
                    // null.
                    addFragment(ViewingVideoFragment(videoUrl.value.orEmpty(), shareUrl.value.orEmpty()), true)
                }
            }
            shareClick.observe(viewLifecycleOwner) {
                if (it != null) {
                    shareClick.value = null
                    // The chooser lets the user pick the target app. If shareUrl is unset, the
                    // extra text is null.
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl.value)
                    startActivity(Intent.createChooser(send, null))
                }
            }
            openFile.observe(viewLifecycleOwner) {
                if (it != null) {
                    openFile.value = null
                    // The event value itself is the file address, opened by whichever app handles
                    // ACTION_VIEW for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            addToCalendar.observe(viewLifecycleOwner) {
                if (it != null) {
                    addToCalendar.value = null
                    // The event value is passed unchanged as the begin time. The title comes from
                    // the loaded content and is null until it has loaded.
                    startActivity(
                        Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it)
                            .putExtra(CalendarContract.Events.TITLE, contentInfo.value?.title)
                    )
                }
            }
            // getUserToken reads the saved user id, so with nothing saved the load is made with an
            // empty token.
            loadContentInfo(userToken)
        }
        return binding.root
    }

    companion object {
        /**
         * Key shared by the constructor that writes the id and the lazy view model that reads it.
         */
        private const val ARG_CONTENT_ID = "content_id"
    }
}
