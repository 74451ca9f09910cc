/*
 * Runs a search screen. Text typed into searchInput goes to a ContentViewModel as a query, and the
 * matching items appear in contentList through a SearchListAdapter. On each text change a new
 * adapter is built and made current before the query runs, so the contentItems observer hands
 * results to the newest adapter. The view model's other streams drive navigation: a details event
 * goes back, a likes response opens ContentDetailsFragment and is reset to null, and an info event
 * clears the input. The user token is loaded into the view model before any query can run, and
 * state is saved on pause.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.databinding.FragmentSearchBinding
import ru.callelia.appatomopenpart.enums.CategoryType
import ru.callelia.appatomopenpart.ui.vm.ContentViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemEventViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemInterestingViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVideoInstructionViewModel

class SearchFragment : BaseFragment() {

    /**
     * Created directly rather than through a ViewModelProvider, so it lives as long as this
     * fragment instance and is shared by every view the fragment builds.
     */
    val contentViewModel = ContentViewModel(CategoryType.EVENTS)

    companion object {
        val defaultPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = contentViewModel
        }
        // Set here, before the text listener exists, so every findContent call sees the token.
        val userToken = loadUserToken()
        contentViewModel.userToken = userToken
        // Any details emission, whatever its value, closes this screen through the activity's back
        // handling.
        contentViewModel.detailsLiveData.observe(viewLifecycleOwner, {
            requireActivity().onBackPressed()
        })
        contentViewModel.likesLiveData.observe(viewLifecycleOwner, { response ->

            response?.let {
                val fragment = ContentDetailsFragment(it.id.toInt())
                addFragment(fragment, true)
                // Resetting to null stops LiveData from redelivering this response to the observer
                // attached when the view is rebuilt; only a response is reset, so the null is not
                // posted again.
                contentViewModel.likesLiveData.postValue(null)
            }
        })

        with(binding) {

            with(searchInput) {

                // When the field holds text, clearing it fires onTextChanged with an empty string,
                // which builds a new adapter and runs findContent("").
                contentViewModel.infoLiveData.observe(viewLifecycleOwner, {
                    binding.searchInput.text.clear()
                })

                // Holds the adapter built for the latest query. It stays null until the first text
                // change, so items emitted before then are dropped.
                var currentAdapter: SearchListAdapter? = null
                contentViewModel.contentItems.observe(viewLifecycleOwner, { items ->
                    currentAdapter?.submitItems(items!!.toTypedArray())
                })

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        Log.d("afterTextChanged", "afterTextChanged")
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        Log.d("beforeTextChanged", "beforeTextChanged")
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every change, deletions included, builds a fresh adapter with the view
                        // model as shared object and three item view model types, replacing the
                        // previous adapter.
                        s?.toString()?.let { query ->
                            val adapter = SearchListAdapter(viewLifecycleOwner)
                            // 1 and 8 are data binding variable ids
                            adapter.addSharedObject(1, contentViewModel)
                            adapter.registerCell(
                                    layoutId = R.layout.item_interesting,
                                    bindingId = 8,
                                    clazz = ItemInterestingViewModel::class.java
                            )
                            adapter.registerCell(
                                    layoutId = R.layout.item_event,
                                    bindingId = 8,
                                    clazz = ItemEventViewModel::class.java
                            )
                            adapter.registerCell(
                                    layoutId = R.layout.item_video_instruction,
                                    bindingId = 8,
                                    clazz = ItemVideoInstructionViewModel::class.java
                            )
                            binding.contentList.adapter = adapter
                            currentAdapter = adapter
                            // The query runs after this adapter becomes current, so its results reach
                            // this adapter.
                            contentViewModel.findContent(query)
                        }
                    }
                })
                // Focus is taken before showSoftInput because the keyboard is shown for the
                // focused view.
                requestFocus()
                requestFocus()
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        saveState()
    }
}
