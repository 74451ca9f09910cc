/*
 * Binds one story page's views to an ItemStoriesViewModel and a StoriesViewModel. setVariable or a
 * LiveData change sets bits in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. The item model's
 * LiveData values are read and observed through slots 0–7, so a later value change comes back
 * through onFieldChange as one dirty bit. Click listeners built in init route to onClick by source
 * id, which forwards likes and link events to the models.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.bindings.bindColorFilter
import ru.callelia.appatomopenpart.bindings.loadImage
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel
import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel
import stories.StoryTouchListener

/**
 * Bits in dirtyFlags: 0x1–0x80 are the LiveData slots 0–7, 0x100 is mItemStoriesViewModel, 0x200 is
 * mStoriesViewModel, 0x400 is the first full bind, and 0x800/0x1000 are set only inside
 * executeBindings.
 */
class ItemStoriesBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemStoriesBinding(bindingComponent, root, bindings[5] as RecyclerView?, bindings[9] as MaterialButton?, bindings[3] as View?),
    OnClickListener.Listener {
    /**
     * Starts at -1, so every bit counts as dirty until init narrows it to the first-bind bit.
     * Every read and write holds the lock on this binding, so marking bits and taking them cannot
     * interleave.
     */
    var dirtyFlags: Long = -1

    val imageView: ImageView

    val progressBar: ProgressBar

    val playerView: PlayerView

    val voteCard: MaterialCardView

    val likeImage: ImageView

    val linkImage: ImageView

    val linkIcon: ImageView

    /**
     * The id passed to this listener in init, not the field name, decides which onClick branch
     * runs. This one carries id 2 and is set on linkImage.
     */
    val nextClickListener: OnClickListener

    val prevClickListener: OnClickListener

    val linkClickListener: OnClickListener

    init {
        recyclerView.setTag(null)
        (bindings[0] as RelativeLayout?)!!.setTag(null)
        imageView = bindings[1] as ImageView
        imageView.setTag(null)
        progressBar = bindings[10] as ProgressBar
        progressBar.setTag(null)
        playerView = bindings[2] as PlayerView
        playerView.setTag(null)
        voteCard = bindings[4] as MaterialCardView
        voteCard.setTag(null)
        likeImage = bindings[6] as ImageView
        likeImage.setTag(null)
        linkImage = bindings[7] as ImageView
        linkImage.setTag(null)
        linkIcon = bindings[8] as ImageView
        linkIcon.setTag(null)
        button.setTag(null)
        dividerView.setTag(null)
        setRootTag(root)
        nextClickListener = OnClickListener(this, 2)
        prevClickListener = OnClickListener(this, 1)
        linkClickListener = OnClickListener(this, 3)
        // The first-bind bit alone makes the first executeBindings run every block, since every
        // mask it tests includes 0x400, directly or through 0x800.
        synchronized(this) {
            dirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * mapBindings collects the 11 tagged views of the inflated layout into the array whose indexes
     * the private constructor casts.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null)
    )

    /**
     * sourceId 1 comes from the listener on likeImage, 2 from linkImage and 3 from button.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // With no item model bound, the like click is dropped.
                val itemStoriesVwm = mItemStoriesViewModel
                if (itemStoriesVwm != null) {
                    itemStoriesVwm.onClickLike()
                }
            }
            // This reaches the stories model through the item, not through the bound
            // mStoriesViewModel variable.
            2 -> {
                val itemStoriesVwm = mItemStoriesViewModel
                if (itemStoriesVwm != null) {
                    val storiesVwm = itemStoriesVwm.storiesViewModel
                    if (storiesVwm != null) {
                        // Posts the story's whole link object to linkEvent, whereas source 3 posts
                        // only the link's path to pathEvent.
                        val link = itemStoriesVwm.story.link
                        storiesVwm.linkEvent.value = link
                    }
                }
            }
            3 -> {
                val itemStoriesVwm = mItemStoriesViewModel
                val storiesVwm = mStoriesViewModel
                // Both bound variables must be set; with either model unbound, or with no story or
                // link, the click is dropped.
                if (storiesVwm != null && itemStoriesVwm != null) {
                    val story = itemStoriesVwm.story
                    if (story != null) {
                        val storyLink = story.link
                        if (storyLink != null) {
                            val path = storyLink.path
                            storiesVwm.pathEvent.value = path
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies and clears dirtyFlags before reading any model, so a bit set during this pass is left
     * for the next pass rather than wiped at the end.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val itemStoriesVwm = mItemStoriesViewModel
        val storiesVwm = mStoriesViewModel
        var likeColor: MediatorLiveData<Int>? = null
        var player: ExoPlayer? = null
        var adapter: ViewModelAdapter? = null
        var isVideo = false
        var isNotVideo = false
        var voteIdEmpty = false
        var likeIcon: Int? = null
        var isLoading = false
        var isNotLoading = false
        var linkHidden = false
        var imageUrl: String? = null
        // 0x5ff covers every LiveData slot, the item model and the first bind. A change of
        // mStoriesViewModel alone skips this block.
        if ((dirtyFlags and 0x5ffL) != 0L) {
            // Each block pairs one LiveData slot bit with 0x500 (item model changed or first
            // bind). It reruns when its own value changes or when the whole model is swapped, and
            // updateLiveDataRegistration moves the slot's observer to the current LiveData.
            if ((dirtyFlags and 0x502L) != 0L) {
                likeColor = itemStoriesVwm?.likeColor
                updateLiveDataRegistration(1, likeColor)
                if (likeColor != null) {
                    likeColor.value
                }
            }
            if ((dirtyFlags and 0x504L) != 0L) {
                val playerData = itemStoriesVwm?.player
                updateLiveDataRegistration(2, playerData)
                player = playerData?.value
            }
            if ((dirtyFlags and 0x508L) != 0L) {
                val adapterData = itemStoriesVwm?.adapter
                updateLiveDataRegistration(3, adapterData)
                adapter = adapterData?.value
            }
            if ((dirtyFlags and 0x510L) != 0L) {
                val videoData = itemStoriesVwm?.isVideo
                updateLiveDataRegistration(4, videoData)
                // safeUnbox turns a null Boolean into false, so a null value or an unbound model
                // counts as not video.
                isVideo = ViewDataBinding.safeUnbox(videoData?.value)
                isNotVideo = !isVideo
            }
            val storyFlags = dirtyFlags and 0x501L
            if (storyFlags != 0L) {
                val story = itemStoriesVwm?.story
                val vote = story?.vote
                val voteId = vote?.id
                // A missing story, vote or id gives voteIdEmpty false; only a present but empty id
                // gives true.
                voteIdEmpty = if (voteId != null) voteId.isEmpty() else false
                if (storyFlags != 0L) {
                    // 0x800: the card also depends on the loading state
                    dirtyFlags = if (voteIdEmpty) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
            }
            if ((dirtyFlags and 0x520L) != 0L) {
                val likeIconData = itemStoriesVwm?.likeIcon
                updateLiveDataRegistration(5, likeIconData)
                likeIcon = likeIconData?.value
            }
            if ((dirtyFlags and 0x540L) != 0L) {
                val loadingData = itemStoriesVwm?.isLoading
                updateLiveDataRegistration(6, loadingData)
                isLoading = ViewDataBinding.safeUnbox(loadingData?.value)
                isNotLoading = !isLoading
            }
            if ((dirtyFlags and 0x500L) != 0L) {
                // No item model or hasLink false both give linkHidden true, and that one value is
                // passed to both linkIcon and button.
                linkHidden = !(if (itemStoriesVwm != null) itemStoriesVwm.hasLink else false)
            }
            if ((dirtyFlags and 0x580L) != 0L) {
                val imageUrlData = itemStoriesVwm?.contentUrl
                updateLiveDataRegistration(7, imageUrlData)
                imageUrl = imageUrlData?.value
            }
        }
        val storiesFlags = dirtyFlags and 0x600L
        var cardHidden: Boolean
        // 0x800 was set above only when the vote id is not empty. Slot 0 then observes the same
        // isLoading LiveData as slot 6, so a loading change also reaches the card through bit 0x1,
        // which lies inside the 0x501 story mask.
        if ((dirtyFlags and 0x800L) != 0L) {
            val loadingData = itemStoriesVwm?.isLoading
            updateLiveDataRegistration(0, loadingData)
            cardHidden = ViewDataBinding.safeUnbox(loadingData?.value)
        } else {
            cardHidden = false
        }
        // Cases when 0x501 is dirty: an empty id gives cardHidden true; an id that is present, or
        // no vote at all, gives cardHidden equal to isLoading (false if null). When 0x501 is
        // clean, the value is reset to false but is not applied below.
        val voteFlags = dirtyFlags and 0x501L
        if (voteFlags != 0L) {
            if (voteIdEmpty) {
                cardHidden = true
            }
        } else {
            cardHidden = false
        }
        if ((dirtyFlags and 0x540L) != 0L) {
            // recyclerView gets isLoading and progressBar its inverse, so exactly one of the two
            // receives true.
            setViewHidden(recyclerView, isLoading)
            setViewHidden(progressBar, isNotLoading)
        }
        if ((dirtyFlags and 0x508L) != 0L) {
            // A null adapter, like a null player below, leaves the view's previous one in place
            // instead of clearing it.
            if (adapter != null) {
                recyclerView.adapter = adapter
            }
        }
        if ((dirtyFlags and 0x510L) != 0L) {
            setViewHidden(imageView, isVideo)
            setViewHidden(playerView, isNotVideo)
        }
        if ((dirtyFlags and 0x580L) != 0L) {
            loadImage(imageView, imageUrl, null)
        }
        if ((dirtyFlags and 0x504L) != 0L) {
            if (player != null) {
                playerView.player = player
            }
        }
        if (voteFlags != 0L) {
            setViewHidden(voteCard, cardHidden)
        }
        if ((dirtyFlags and 0x520L) != 0L) {
            setImageRes(likeImage, likeIcon)
        }
        if ((dirtyFlags and 0x502L) != 0L) {
            bindColorFilter(likeImage, likeColor)
        }
        // These are set only on the first bind. onClick reads the bound variables at click time,
        // so swapping a model needs no new listener.
        if ((dirtyFlags and 0x400L) != 0L) {
            likeImage.setOnClickListener(prevClickListener)
            linkImage.setOnClickListener(nextClickListener)
            button.setOnClickListener(linkClickListener)
        }
        if ((dirtyFlags and 0x500L) != 0L) {
            setViewHidden(linkIcon, linkHidden)
            setViewHidden(button, linkHidden)
        }
        // 0x600 is the mStoriesViewModel change or the first bind. The touch listener is rebuilt so
        // it holds the current model, which may be null.
        if (storiesFlags != 0L) {
            val dividerView = this.dividerView
            dividerView.setOnTouchListener(StoryTouchListener(dividerView, storiesVwm))
        }
    }

    /**
     * Resets to the first-bind bit which, as in init, makes the next pass run every block.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x400L }
        requestRebind()
    }

    /**
     * True while any bit is set, including the -1 held before init narrows it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Maps the slot ids given to updateLiveDataRegistration back to bits 0x1–0x80. Any other slot
     * is reported as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeLiveData(fieldId, 0x1L)
            1 -> onChangeLiveData(fieldId, 0x2L)
            2 -> onChangeLiveData(fieldId, 0x4L)
            3 -> onChangeLiveData(fieldId, 0x8L)
            4 -> onChangeLiveData(fieldId, 0x10L)
            5 -> onChangeLiveData(fieldId, 0x20L)
            6 -> onChangeLiveData(fieldId, 0x40L)
            7 -> onChangeLiveData(fieldId, 0x80L)
            else -> false
        }
    }

    /**
     * Only fieldId 0, the id the data binding library reports for a whole-value change such as a
     * new LiveData value, marks the bit. Returning true tells the caller a rebind is needed.
     */
    private fun onChangeLiveData(fieldId: Int, flag: Long): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or flag }
        return true
    }

    /**
     * Variable id 8 stores the item model and id 6 the stories model. Each sets its own bit,
     * notifies property observers and requests a rebind; any other id is rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mItemStoriesViewModel = variable as ItemStoriesViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            if (6 != variableId) {
                return false
            }
            mStoriesViewModel = variable as StoriesViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
            notifyPropertyChanged(6)
            super.requestRebind()
        }
        return true
    }
}
