/*
 * Plays the video at the path argument in ExoPlayer and connects the view model's LiveData events
 * to the player and the activity. The secondary constructor stores both links in the arguments,
 * and the lazy view model reads them back from there. onCreateView registers a back-stack listener
 * that frees the player, binds the layout, and observes the play, close, share and error events.
 * It builds a player only when the view model holds none. onDestroy releases the player again.
 */
package ru.callelia.appatomopenpart.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import ru.callelia.appatomopenpart.base.BaseFragment
import ru.callelia.appatomopenpart.databinding.ViewingVideoFragmentBinding
import ru.callelia.appatomopenpart.extensions.toApiUrlChecked
import ru.callelia.appatomopenpart.ui.vm.ViewingVideoViewModel

class ViewingVideoFragment() : BaseFragment() {

    // The links are kept in the arguments, so the system can rebuild this screen after rotation.
    constructor(path: String, shareLink: String) : this() {
        arguments = bundleOf(ARG_PATH to path, ARG_SHARE_LINK to shareLink)
    }

    /**
     * Built on first access, not in the constructor, because the arguments must already be set; if
     * either key is missing, the `!!` throws.
     */
    private val viewModel by lazy {
        ViewingVideoViewModel(requireArguments().getString(ARG_PATH)!!, requireArguments().getString(ARG_SHARE_LINK)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val fragmentManager = requireActivity().supportFragmentManager

        // Release the player as soon as this fragment is no longer on top of the back stack
        fragmentManager.addOnBackStackChangedListener(object :
            FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                // The listener compares the last fragment in the manager's list to this one. Once
                // another fragment sits above it, the listener unregisters itself, releases the
                // player and clears the reference, so later null-safe calls skip it.
                if (fragmentManager.fragments.last() != this@ViewingVideoFragment) {
                    fragmentManager.removeOnBackStackChangedListener(this)
                    viewModel.player.value?.release()
                    viewModel.player.value = null
                }
            }
        })

        val bnd = ViewingVideoFragmentBinding.inflate(inflater, container, false)
        bnd.lifecycleOwner = viewLifecycleOwner
        bnd.viewingVideoViewModel = viewModel
        // The command is reset to null after it is handled, because LiveData hands its last value
        // to each new observer and would otherwise replay the play or pause.
        viewModel.playCommand.observe(viewLifecycleOwner) {
            if (it != null) {
                playVideo(it)
                viewModel.playCommand.value = null
            }
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it != null) requireActivity().onBackPressed()
        }
        viewModel.shareEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // The share text goes out as text/plain through the system chooser, and the event
                // is cleared afterwards for the same reason as the play command.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null))
                viewModel.shareEvent.value = null
            }
        }

        // Any value posted here, including null, closes the screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        // The player is only built when none exists, for example when the view is recreated while
        // the view model still holds a player.
        if (viewModel.player.value == null) {
            val context = requireContext()
            val player = ExoPlayer.Builder(context).build()
            val mediaSourceFactory = ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(context))

            // The path is passed through toApiUrlChecked before it is parsed into a Uri.
            val mediaItem = MediaItem.Builder()
                .setUri(viewModel.path.toApiUrlChecked().let { Uri.parse(it) })
                .build()

            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

            player.setMediaSource(mediaSource)
            player.prepare()
            // Playback starts by itself as soon as prepare finishes buffering.
            player.playWhenReady = true

            viewModel.player.value = player
        }
        setStatusBarColor(Color.BLACK)

        return bnd.root
    }

    override fun onDestroy() {
        cleanUp()
        // This releases the player but leaves the reference in the LiveData.
        viewModel.player.value?.release()
        super.onDestroy()
    }

    /** Пускает или останавливает воспроизведение */
    private fun playVideo(play: Boolean) {
        // Sets whether the player plays. It does nothing once the player has been released and
        // cleared.
        viewModel.player.value?.playWhenReady = play
    }

    companion object {
        private const val ARG_PATH = "path"
        private const val ARG_SHARE_LINK = "share_link"
    }
}
