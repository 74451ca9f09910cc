/*
 * Binds a ContentDetailsViewModel to the content details screen. It copies 21 LiveData values into
 * text, images and visibility, and turns seven view clicks into view-model calls or LiveData
 * emissions. Changes come in through onFieldChange, which sets one bit per LiveData in
 * mDirtyFlags. setViewModel and invalidateAll set two higher bits, and every read block tests for
 * both of them. executeBindings then takes and clears the bits under the object lock, re-reads and
 * re-registers only the flagged LiveData, and writes only the views those values feed. Clicks go
 * the other way: shared OnClickListener objects carry a numeric id into onClick, which reads the
 * current view model at the moment of the click.
 */
package ru.callelia.appatomopenpart.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.bindings.loadImage
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.extensions.toApiUrl
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ContentDetailsViewModel

/**
 * Implements OnClickListener.Listener so that one onClick method serves all seven listeners,
 * telling them apart by the id each listener was built with.
 */
class FragmentContentDetailsBindingImpl : FragmentContentDetailsBinding, OnClickListener.Listener {

    /**
     * Built with id 4 and attached to videoImage, so a tap emits Unit on videoClick. For every
     * listener field, the id passed at construction picks the onClick branch, not the number in
     * the field name.
     */
    @JvmField
    val mCallback20: OnClickListener
    /**
     * Built with id 1 and attached to backImage; a tap emits Unit on backClick.
     */
    @JvmField
    val mCallback17: OnClickListener
    /**
     * Built with id 2 and attached to likeImage; a tap calls onLikeClick on the view model.
     */
    @JvmField
    val mCallback18: OnClickListener
    /**
     * Built with id 7 and attached to calendarFab; a tap parses the content start time and emits
     * it on addToCalendar.
     */
    @JvmField
    val mCallback15: OnClickListener
    /**
     * Built with id 3 and attached to mboundView12; a tap emits Unit on imagesClick.
     */
    @JvmField
    val mCallback11: OnClickListener
    /**
     * Built with id 5 and attached to fileLayout; a tap emits the converted PDF link on openFile.
     */
    @JvmField
    val mCallback13: OnClickListener
    /**
     * Built with id 6 and attached to mboundView21; a tap emits Unit on shareClick.
     */
    @JvmField
    val mCallback12: OnClickListener
    /**
     * The view at binding slot 12, kept here because the base binding has no field for it; it only
     * receives the imagesClick listener.
     */
    @JvmField
    val mboundView12: MaterialButton
    /**
     * The view at binding slot 21; its visibility follows hideShare and a tap emits shareClick.
     */
    @JvmField
    val mboundView21: MaterialButton
    /**
     * The view at binding slot 3; it shows the title, the same value as titleText and
     * imagesTitleText.
     */
    @JvmField
    val mboundView3: TextView
    /**
     * Bit n for n from 0 to 20 (0x1 up to 0x100000) marks the LiveData with local id n as changed.
     * 0x200000 marks a new view model, and 0x400000 marks a full invalidation. All access is
     * inside synchronized(this). Example: title has local id 8, so a title change sets 0x100, and
     * only the executeBindings branches whose mask contains 0x100 (0x600100) run.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array. Slots 0 to 22 hold the views
     * that expressions or listeners use; slots 23 to 28 come from the ids listed in sViewsWithIds.
     */
    constructor(root: View, component: DataBindingComponent?)
            : this(component, root, mapBindings(component, root, 29, null, sViewsWithIds))

    /**
     * Passes 19 slots to the base constructor in the order of its parameters. Each slot is cast to
     * the expected view type, so an index that does not match the layout throws ClassCastException
     * while the binding is being built.
     */
    private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(component, root,
            bindings[22] as FloatingActionButton,
            bindings[2] as ImageView,
            bindings[7] as MaterialButton,
            bindings[17] as RelativeLayout,
            bindings[18] as TextView,
            bindings[20] as TextView,
            bindings[19] as TextView,
            bindings[1] as ImageView,
            bindings[16] as ImageView,
            bindings[15] as CardView,
            bindings[13] as TextView,
            bindings[14] as RecyclerView,
            bindings[4] as ImageView,
            bindings[6] as TextView,
            bindings[9] as TextView,
            bindings[8] as MaterialButton,
            bindings[5] as TextView,
            bindings[10] as ConstraintLayout,
            bindings[11] as TextView) {
        // Clears the tag of each bound view once mapBindings has used it to find that view.
        this.calendarFab.setTag(null)
        this.backImage.setTag(null)
        this.dateButton.setTag(null)
        this.fileLayout.setTag(null)
        this.fileNameText.setTag(null)
        this.fileSizeText.setTag(null)
        this.fileTypeText.setTag(null)
        this.headerImage.setTag(null)
        this.videoImage.setTag(null)
        this.videoCard.setTag(null)
        this.textBelowVideoText.setTag(null)
        this.interviewPartsList.setTag(null)
        this.likeImage.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Slots 12, 21 and 3 have no field in the base binding, so they are cast and kept in this
        // class. Slot 0 is the root CoordinatorLayout and is only untagged.
        this.mboundView12 = bindings[12] as MaterialButton
        this.mboundView12.setTag(null)
        this.mboundView21 = bindings[21] as MaterialButton
        this.mboundView21.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.subtitleText.setTag(null)
        this.textAboveVideoText.setTag(null)
        this.timeButton.setTag(null)
        this.titleText.setTag(null)
        this.imagesLayout.setTag(null)
        this.imagesTitleText.setTag(null)
        // Records this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root)
        // listeners
        mCallback20 = OnClickListener(this, 4)
        mCallback11 = OnClickListener(this, 3)
        mCallback18 = OnClickListener(this, 2)
        mCallback12 = OnClickListener(this, 6)
        mCallback17 = OnClickListener(this, 1)
        mCallback15 = OnClickListener(this, 7)
        mCallback13 = OnClickListener(this, 5)
        // Starts fully invalid, so the first executeBindings reads every LiveData, registers every
        // observer and attaches every click listener.
        synchronized(this) {
            mDirtyFlags = 0x400000L
        }
        // Asks the base class for a binding pass instead of calling executeBindings directly from
        // the constructor.
        requestRebind()
    }

    /**
     * Assigns the flags rather than ORing them, because 0x400000 is part of every mask in
     * executeBindings, so this one bit already reruns every read, every view write and the
     * listener setup.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x400000L }
        requestRebind()
    }

    /**
     * True while any bit is still set, for example after a LiveData change that executeBindings
     * has not yet applied. The check runs under the same lock that writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 8 is accepted, and it is routed to setViewModel; any other id returns false
     * so the caller can tell the variable does not belong to this layout. A non-null value that is
     * not a ContentDetailsViewModel makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            8 -> {
                setViewModel(variable as ContentDetailsViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the reference first, then sets 0x200000. Every read mask contains that bit, so the
     * next pass re-reads all 21 LiveData from the new model and moves each observer registration
     * to that model's instances. Click listeners are not re-attached, because that needs 0x400000;
     * onClick reads mViewModel at click time anyway.
     */
    override fun setViewModel(ViewModel: ContentDetailsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration, so each
     * case maps one id to one handler and one dirty bit. Ids outside 0 to 20 fall through and
     * return false, which leaves the flags unchanged.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShowImagesList(value as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelFileName(value as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelFileSize(value as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelHideShare(value as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelShowTextAboveVideo(value as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelShowCalendar(value as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelTime(value as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelTextAboveVideo(value as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelTitle(value as LiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelDate(value as LiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelShowVideo(value as LiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelShowDate(value as LiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelTextBelowVideo(value as LiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeViewModelVideoPreviewPath(value as LiveData<*>?, fieldId)
            }
            14 -> {
                return onChangeViewModelFileType(value as MutableLiveData<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelSubTitle(value as LiveData<*>?, fieldId)
            }
            16 -> {
                return onChangeViewModelShowTextBelowVideo(value as LiveData<*>?, fieldId)
            }
            17 -> {
                return onChangeViewModelShowFile(value as LiveData<*>?, fieldId)
            }
            18 -> {
                return onChangeViewModelLikeIcon(value as LiveData<*>?, fieldId)
            }
            19 -> {
                return onChangeViewModelImagePath(value as LiveData<*>?, fieldId)
            }
            20 -> {
                return onChangeViewModelShowInterviewParts(value as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Sets the bit only when fieldId is 0, the id used for a change of the whole LiveData value,
     * and returns true to ask for a rebind; any other fieldId returns false. The 20 handlers below
     * follow the same pattern, differing only in the bit: local id n sets 1 shl n, so id 14
     * (fileType) sets 0x4000.
     */
    private fun onChangeViewModelShowImagesList(viewModelShowImagesList: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFileName(viewModelFileName: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFileSize(viewModelFileSize: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHideShare(viewModelHideShare: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowTextAboveVideo(viewModelShowTextAboveVideo: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowCalendar(viewModelShowCalendar: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTime(viewModelTime: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTextAboveVideo(viewModelTextAboveVideo: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitle(viewModelTitle: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelDate(viewModelDate: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowVideo(viewModelShowVideo: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowDate(viewModelShowDate: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTextBelowVideo(viewModelTextBelowVideo: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelVideoPreviewPath(viewModelVideoPreviewPath: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFileType(viewModelFileType: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSubTitle(viewModelSubTitle: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowTextBelowVideo(viewModelShowTextBelowVideo: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowFile(viewModelShowFile: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelLikeIcon(viewModelLikeIcon: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelImagePath(viewModelImagePath: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Local id 20 sets 0x100000, the highest per-field bit. The next two bits belong to the view
     * model and to full invalidation, so a new LiveData field would collide with them unless those
     * masks were moved.
     */
    private fun onChangeViewModelShowInterviewParts(viewModelShowInterviewParts: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs in two phases. First, every flagged LiveData is read and re-registered into a local;
     * then every view whose input is flagged gets written. Each local is produced and consumed
     * under the same mask, so a view write never sees a value that this pass did not read.
     */
    override fun executeBindings() {
        // dirty flag
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The local copy shadows the field, so every read in this pass comes from one view model
        // even if setViewModel runs on another thread meanwhile.
        val mViewModel: ContentDetailsViewModel? = mViewModel
        // These defaults remain only when a branch is skipped, and in that case the matching view
        // write below is skipped as well.
        var viewModelShowImagesListInverted: Boolean = false
        var viewModelFileNameGetValue: String? = null
        var viewModelFileSizeGetValue: String? = null
        var viewModelHideShareGetValue: Boolean = false
        var viewModelShowTextAboveVideoInverted: Boolean = false
        var viewModelShowCalendarInverted: Boolean = false
        var viewModelTimeGetValue: String? = null
        var viewModelTextAboveVideoGetValue: String? = null
        var viewModelTitleGetValue: String? = null
        var viewModelDateGetValue: String? = null
        var viewModelShowVideoInverted: Boolean = false
        var viewModelShowDateInverted: Boolean = false
        var viewModelTextBelowVideoGetValue: String? = null
        var viewModelVideoPreviewPathGetValue: String? = null
        var viewModelFileTypeGetValue: String? = null
        var viewModelSubTitleGetValue: String? = null
        var viewModelShowTextBelowVideoInverted: Boolean = false
        var viewModelShowFileInverted: Boolean = false
        var viewModelLikeIconGetValue: Int? = null
        var viewModelImagePathGetValue: String? = null
        var viewModelShowInterviewPartsInverted: Boolean = false

        // 0x7fffff covers all 23 flag bits, so any pending change enters the read phase.
        if ((dirtyFlags and 0x7fffffL) != 0L) {
            // Each read mask is the field's own bit plus 0x200000 and 0x400000. Here that is 0x1 +
            // 0x200000 + 0x400000 = 0x600001.
            if ((dirtyFlags and 0x600001L) != 0L) {
                // read mViewModel.showImagesList
                val viewModelShowImagesList = mViewModel?.showImagesList
                // Registers the current LiveData under local id 0, so its later changes come back
                // as onFieldChange(0, ...). Registering on every read lets the observer follow a
                // replaced view model.
                updateLiveDataRegistration(0, viewModelShowImagesList)
                // read mViewModel.showImagesList.getValue()
                viewModelShowImagesListInverted = !ViewDataBinding.safeUnbox(viewModelShowImagesList?.value)
            }
            if ((dirtyFlags and 0x600002L) != 0L) {
                // read mViewModel.fileName
                val viewModelFileName = mViewModel?.fileName
                updateLiveDataRegistration(1, viewModelFileName)
                // read mViewModel.fileName.getValue()
                viewModelFileNameGetValue = viewModelFileName?.value
            }
            if ((dirtyFlags and 0x600004L) != 0L) {
                // read mViewModel.fileSize
                val viewModelFileSize = mViewModel?.fileSize
                updateLiveDataRegistration(2, viewModelFileSize)
                // read mViewModel.fileSize.getValue()
                viewModelFileSizeGetValue = viewModelFileSize?.value
            }
            if ((dirtyFlags and 0x600008L) != 0L) {
                // read mViewModel.hideShare
                val viewModelHideShare = mViewModel?.hideShare
                updateLiveDataRegistration(3, viewModelHideShare)
                // read mViewModel.hideShare.getValue()
                viewModelHideShareGetValue = ViewDataBinding.safeUnbox(viewModelHideShare?.value)
            }
            if ((dirtyFlags and 0x600010L) != 0L) {
                // read mViewModel.showTextAboveVideo
                val viewModelShowTextAboveVideo = mViewModel?.showTextAboveVideo
                updateLiveDataRegistration(4, viewModelShowTextAboveVideo)
                // read mViewModel.showTextAboveVideo.getValue()
                viewModelShowTextAboveVideoInverted = !ViewDataBinding.safeUnbox(viewModelShowTextAboveVideo?.value)
            }
            if ((dirtyFlags and 0x600020L) != 0L) {
                // read mViewModel.showCalendar
                val viewModelShowCalendar = mViewModel?.showCalendar
                updateLiveDataRegistration(5, viewModelShowCalendar)
                // read mViewModel.showCalendar.getValue()
                viewModelShowCalendarInverted = !ViewDataBinding.safeUnbox(viewModelShowCalendar?.value)
            }
            if ((dirtyFlags and 0x600040L) != 0L) {
                // read mViewModel.time
                val viewModelTime = mViewModel?.time
                updateLiveDataRegistration(6, viewModelTime)
                // read mViewModel.time.getValue()
                viewModelTimeGetValue = viewModelTime?.value
            }
            if ((dirtyFlags and 0x600080L) != 0L) {
                // read mViewModel.textAboveVideo
                val viewModelTextAboveVideo = mViewModel?.textAboveVideo
                updateLiveDataRegistration(7, viewModelTextAboveVideo)
                // read mViewModel.textAboveVideo.getValue()
                viewModelTextAboveVideoGetValue = viewModelTextAboveVideo?.value
            }
            if ((dirtyFlags and 0x600100L) != 0L) {
                // read mViewModel.title
                val viewModelTitle = mViewModel?.title
                updateLiveDataRegistration(8, viewModelTitle)
                // read mViewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle?.value
            }
            if ((dirtyFlags and 0x600200L) != 0L) {
                // read mViewModel.date
                val viewModelDate = mViewModel?.date
                updateLiveDataRegistration(9, viewModelDate)
                // read mViewModel.date.getValue()
                viewModelDateGetValue = viewModelDate?.value
            }
            if ((dirtyFlags and 0x600400L) != 0L) {
                // read mViewModel.showVideo
                val viewModelShowVideo = mViewModel?.showVideo
                updateLiveDataRegistration(10, viewModelShowVideo)
                // read mViewModel.showVideo.getValue()
                viewModelShowVideoInverted = !ViewDataBinding.safeUnbox(viewModelShowVideo?.value)
            }
            if ((dirtyFlags and 0x600800L) != 0L) {
                // read mViewModel.showDate
                val viewModelShowDate = mViewModel?.showDate
                updateLiveDataRegistration(11, viewModelShowDate)
                // read mViewModel.showDate.getValue()
                viewModelShowDateInverted = !ViewDataBinding.safeUnbox(viewModelShowDate?.value)
            }
            if ((dirtyFlags and 0x601000L) != 0L) {
                // read mViewModel.textBelowVideo
                val viewModelTextBelowVideo = mViewModel?.textBelowVideo
                updateLiveDataRegistration(12, viewModelTextBelowVideo)
                // read mViewModel.textBelowVideo.getValue()
                viewModelTextBelowVideoGetValue = viewModelTextBelowVideo?.value
            }
            if ((dirtyFlags and 0x602000L) != 0L) {
                // read mViewModel.videoPreviewPath
                val viewModelVideoPreviewPath = mViewModel?.videoPreviewPath
                updateLiveDataRegistration(13, viewModelVideoPreviewPath)
                // read mViewModel.videoPreviewPath.getValue()
                viewModelVideoPreviewPathGetValue = viewModelVideoPreviewPath?.value
            }
            if ((dirtyFlags and 0x604000L) != 0L) {
                // read mViewModel.fileType
                val viewModelFileType = mViewModel?.fileType
                updateLiveDataRegistration(14, viewModelFileType)
                // read mViewModel.fileType.getValue()
                viewModelFileTypeGetValue = viewModelFileType?.value
            }
            if ((dirtyFlags and 0x608000L) != 0L) {
                // read mViewModel.subTitle
                val viewModelSubTitle = mViewModel?.subTitle
                updateLiveDataRegistration(15, viewModelSubTitle)
                // read mViewModel.subTitle.getValue()
                viewModelSubTitleGetValue = viewModelSubTitle?.value
            }
            // Bit 0x10000 drives both this read and the matching visibility write on
            // textBelowVideoText.
            if ((dirtyFlags and 0x610000L) != 0L) {
                // read mViewModel.showTextBelowVideo
                val viewModelShowTextBelowVideo = mViewModel?.showTextBelowVideo
                updateLiveDataRegistration(16, viewModelShowTextBelowVideo)
                // read mViewModel.showTextBelowVideo.getValue()
                viewModelShowTextBelowVideoInverted = !ViewDataBinding.safeUnbox(viewModelShowTextBelowVideo?.value)
            }
            if ((dirtyFlags and 0x620000L) != 0L) {
                // read mViewModel.showFile
                val viewModelShowFile = mViewModel?.showFile
                updateLiveDataRegistration(17, viewModelShowFile)
                // read mViewModel.showFile.getValue()
                viewModelShowFileInverted = !ViewDataBinding.safeUnbox(viewModelShowFile?.value)
            }
            if ((dirtyFlags and 0x640000L) != 0L) {
                // read mViewModel.likeIcon
                val viewModelLikeIcon = mViewModel?.likeIcon
                updateLiveDataRegistration(18, viewModelLikeIcon)
                // read mViewModel.likeIcon.getValue()
                viewModelLikeIconGetValue = viewModelLikeIcon?.value
            }
            if ((dirtyFlags and 0x680000L) != 0L) {
                // read mViewModel.imagePath
                val viewModelImagePath = mViewModel?.imagePath
                updateLiveDataRegistration(19, viewModelImagePath)
                // read mViewModel.imagePath.getValue()
                viewModelImagePathGetValue = viewModelImagePath?.value
            }
            if ((dirtyFlags and 0x700000L) != 0L) {
                // read mViewModel.showInterviewParts
                val viewModelShowInterviewParts = mViewModel?.showInterviewParts
                updateLiveDataRegistration(20, viewModelShowInterviewParts)
                // read mViewModel.showInterviewParts.getValue()
                viewModelShowInterviewPartsInverted = !ViewDataBinding.safeUnbox(viewModelShowInterviewParts?.value)
            }
        }
        // Listeners are attached only on full invalidation, meaning at construction or after
        // invalidateAll. A new view model does not need them re-attached, since onClick reads
        // mViewModel when the tap arrives.
        if ((dirtyFlags and 0x400000L) != 0L) {
            this.calendarFab.setOnClickListener(mCallback15)
            this.backImage.setOnClickListener(mCallback17)
            this.fileLayout.setOnClickListener(mCallback13)
            this.videoImage.setOnClickListener(mCallback20)
            this.likeImage.setOnClickListener(mCallback18)
            this.mboundView12.setOnClickListener(mCallback11)
            this.mboundView21.setOnClickListener(mCallback12)
        }
        if ((dirtyFlags and 0x600020L) != 0L) {
            // A showCalendar value of true becomes false here, and that false is what
            // setViewHidden gets for calendarFab.
            setViewHidden(this.calendarFab, viewModelShowCalendarInverted)
        }
        // The single showDate flag drives the visibility of both the date button and the time
        // button.
        if ((dirtyFlags and 0x600800L) != 0L) {
            setViewHidden(this.dateButton, viewModelShowDateInverted)
            setViewHidden(this.timeButton, viewModelShowDateInverted)
        }
        // The date text and the time text come from separate LiveData (bits 0x200 and 0x40),
        // independent of showDate.
        if ((dirtyFlags and 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(this.dateButton, viewModelDateGetValue)
        }
        if ((dirtyFlags and 0x620000L) != 0L) {
            setViewHidden(this.fileLayout, viewModelShowFileInverted)
        }
        if ((dirtyFlags and 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(this.fileNameText, viewModelFileNameGetValue)
        }
        if ((dirtyFlags and 0x600004L) != 0L) {
            TextViewBindingAdapter.setText(this.fileSizeText, viewModelFileSizeGetValue)
        }
        if ((dirtyFlags and 0x604000L) != 0L) {
            TextViewBindingAdapter.setText(this.fileTypeText, viewModelFileTypeGetValue)
        }
        if ((dirtyFlags and 0x680000L) != 0L) {
            // The header image gets imagePath as its path argument, with null as the third
            // argument.
            loadImage(this.headerImage, viewModelImagePathGetValue, null)
        }
        // showVideo controls both the preview image and its card, so the two stay in step.
        if ((dirtyFlags and 0x600400L) != 0L) {
            setViewHidden(this.videoImage, viewModelShowVideoInverted)
            setViewHidden(this.videoCard, viewModelShowVideoInverted)
        }
        if ((dirtyFlags and 0x602000L) != 0L) {
            // videoImage gets its picture from videoPreviewPath and its visibility from showVideo,
            // each under its own bit.
            loadImage(this.videoImage, viewModelVideoPreviewPathGetValue, null)
        }
        if ((dirtyFlags and 0x610000L) != 0L) {
            setViewHidden(this.textBelowVideoText, viewModelShowTextBelowVideoInverted)
        }
        if ((dirtyFlags and 0x601000L) != 0L) {
            TextViewBindingAdapter.setText(this.textBelowVideoText, viewModelTextBelowVideoGetValue)
        }
        // Only the visibility of interviewPartsList is bound here; this class does not set its
        // items.
        if ((dirtyFlags and 0x700000L) != 0L) {
            setViewHidden(this.interviewPartsList, viewModelShowInterviewPartsInverted)
        }
        if ((dirtyFlags and 0x640000L) != 0L) {
            setImageRes(this.likeImage, viewModelLikeIconGetValue)
        }
        if ((dirtyFlags and 0x600008L) != 0L) {
            setViewHidden(this.mboundView21, viewModelHideShareGetValue)
        }
        // The title bit updates mboundView3, titleText and imagesTitleText together.
        if ((dirtyFlags and 0x600100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue)
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue)
            TextViewBindingAdapter.setText(this.imagesTitleText, viewModelTitleGetValue)
        }
        if ((dirtyFlags and 0x608000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitleGetValue)
        }
        if ((dirtyFlags and 0x600010L) != 0L) {
            setViewHidden(this.textAboveVideoText, viewModelShowTextAboveVideoInverted)
        }
        if ((dirtyFlags and 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.textAboveVideoText, viewModelTextAboveVideoGetValue)
        }
        if ((dirtyFlags and 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.timeButton, viewModelTimeGetValue)
        }
        // Written last, but no write depends on another, so the order of this phase does not
        // change the result.
        if ((dirtyFlags and 0x600001L) != 0L) {
            setViewHidden(this.imagesLayout, viewModelShowImagesListInverted)
        }
    }

    // callback impls
    override fun onClick(sourceId: Int) {
        // sourceId is the id a listener was built with (1 to 7). Each branch does nothing while
        // the view model is null. Setting .value on a LiveData must happen on the main thread,
        // which is where view clicks arrive.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    // Emits Unit on backClick as a signal, with no payload.
                    mViewModel.backClick.value = Unit
                }
            }
            2 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    mViewModel.onLikeClick()
                }
            }
            3 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    // Emits Unit on imagesClick, for the tap on mboundView12.
                    mViewModel.imagesClick.value = Unit
                }
            }
            4 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    // Emits Unit on videoClick, for the tap on videoImage.
                    mViewModel.videoClick.value = Unit
                }
            }
            5 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    // The PDF link passes through toApiUrl before it is emitted on openFile.
                    val viewModelOpenFile = mViewModel.openFile
                    // contentInfo must already hold a value when the file row is tapped; the !!
                    // throws NullPointerException if it is null.
                    val viewModelContentInfoGetValue = mViewModel.contentInfo.value
                    viewModelOpenFile.value = viewModelContentInfoGetValue!!.content.filePDF.toApiUrl()
                }
            }
            6 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    // Emits Unit on shareClick, for the tap on mboundView21.
                    mViewModel.shareClick.value = Unit
                }
            }
            7 -> {
                // localize variables for thread safety
                val mViewModel: ContentDetailsViewModel? = mViewModel
                if (mViewModel != null) {
                    val viewModelAddToCalendar = mViewModel.addToCalendar
                    // Falls back to an empty string when contentInfo, its dates or the start value
                    // are null.
                    val start: String = mViewModel.contentInfo.value?.dates?.start ?: ""

                    // A new formatter is built for each tap. A SimpleDateFormat made from a
                    // pattern alone uses the device's default locale and time zone, so the same
                    // start text can map to different instants on devices set to different zones.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    // Stays 0 when parsing fails or returns null, and 0 is still emitted on
                    // addToCalendar.
                    var eventTime = 0L
                    try {
                        // DateFormat.parse(String) reads from the start of the text and may ignore
                        // anything after a match. It throws ParseException when the start of the
                        // text does not match the pattern.
                        val date: Date? = dateFormat.parse(start)
                        if (date != null) {
                            eventTime = date.time
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // Emits epoch milliseconds from Date.time, or 0 from the fallback above.
                    viewModelAddToCalendar.value = eventTime
                }
            }
        }
    }

    /**
     * Holds the id-to-slot table, which is shared by every instance and filled once when the class
     * is loaded.
     */
    companion object {
        // view ids without binding expressions, mapped to their binding indices
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps six view ids to slots 23 to 28, so mapBindings stores those views in the array; no
         * slot from 23 to 28 is read in this class.
         */
        init {
            sViewsWithIds.put(R.id.atom_details_appbar, 23)
            sViewsWithIds.put(R.id.toolbar, 24)
            sViewsWithIds.put(R.id.atom_details_content, 25)
            sViewsWithIds.put(R.id.atom_details_date_row, 26)
            sViewsWithIds.put(R.id.atom_details_file_icon, 27)
            sViewsWithIds.put(R.id.atom_details_collapsing, 28)
        }
    }
}
