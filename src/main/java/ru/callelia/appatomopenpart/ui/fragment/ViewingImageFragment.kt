/*
 * Shows a list of images as pages in a ViewPager2, with a counter such as "2 из 5". The list
 * passed to the constructor goes into the view model. The adapter's pages and the counter's total
 * both come from that same list, so they stay equal. Any emission of the view model's
 * selectedImage closes the screen through the activity's back handling.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.databinding.ViewingImageFragmentBinding
import ru.callelia.appatomopenpart.ui.vm.ItemImageViewModel
import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel

class ViewingImageFragment(private val images: List<Any>) : BaseFragment() {
    private val viewModel: ViewingImageViewModel = ViewingImageViewModel(images)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewingImageFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewingImageViewModel = viewModel
        }
        // Data-binding variable ids: 1 for the shared view model, 2 for the cell view model
        val imagesAdapter = object : ViewModelAdapter(viewLifecycleOwner) {}.apply {
            addSharedObject(1, viewModel)
            registerCell(R.layout.item_image, 2, ItemImageViewModel::class.java)
        }
        binding.viewPager.apply {
            adapter = imagesAdapter
            setCurrentItem(0)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position is zero-based, so the first of 5 pages shows "1 из 5".
                    viewModel.counterText.value = "${position + 1} из ${viewModel.images.size}"
                }
            })
        }
        imagesAdapter.submitItems(viewModel.images.toTypedArray())
        // The emitted value is ignored. Any update, whatever it holds, triggers the back press.
        viewModel.selectedImage.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        setTabSelected(-1)

        return binding.root
    }
    /**
     * Resources are released before the base class's own teardown runs.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }
}
