/*
 * Holds the state of a content details screen as LiveData for the view to observe. loadContentInfo
 * fetches the content on the IO dispatcher and publishes it on the main thread, which sets
 * contentKey, contentInfo and analyticsEvent. Most fields are maps of contentInfo. Several of
 * those maps also write to other LiveData (liked, shareUrl, videoUrl and the file fields), so
 * those values update only while the mapped field has an observer. Likes are shown at once and
 * rolled back if the request fails.
 */
package ru.callelia.appatomopenpart.ui.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.AtomRepository
import ru.callelia.appatomopenpart.api.models.responses.ContentInfoResponse
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.enums.CategoryType
import ru.callelia.appatomopenpart.enums.fromCode

/**
 * contentId is sent as a string, together with the content key, to the repository when the content
 * is loaded.
 */
class ContentDetailsViewModel(private val contentId: Int): BaseViewModel() {

    private val atomRepository = AtomRepository()

    /**
     * This does nothing while contentKey holds null. Otherwise it flips liked at once and sends
     * the new value on the IO dispatcher.
     */
    fun onLikeClick() {
        contentKey.value?.let {
            val isLiked = liked.value ?: false
            liked.value = !isLiked
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                try {
                    atomRepository.setLike(it, userToken, !isLiked)
                } catch (e: Exception) {
                    // On failure, the earlier value is restored on the main thread, then the
                    // exception is rethrown so that exceptionHandler receives it.
                    withContext(Dispatchers.Main) {
                        liked.value = isLiked
                    }
                    throw e
                }
            }
        }
    }

    /**
     * This is read each time a like request is sent, so it must be set before onLikeClick is
     * called.
     */
    var userToken = ""

    val contentKey = MutableLiveData<String?>("")
    /**
     * For example, a response with contentId "news" whose first item has id 7 produces
     * "android_openapp_news_7".
     */
    val analyticsEvent = MutableLiveData<String>()

    val contentInfo = MutableLiveData<ContentInfoResponse>()

    //только для отображения (не для Stories)
    val imagePath = contentInfo.map {
        if (fromCode(it.type.toInt()) != CategoryType.STORY) it.path else null
    }
    val title = contentInfo.map {
        // LiveData.map runs only while observed, so the like state is synced from like only
        // when title has an observer.
        liked.value = it.like == "1"
        it.title
    }

    val subTitle = contentInfo.map { it.subTitle }

    private val liked = MutableLiveData(false)
    val likeIcon = liked.map {
        if (it) R.drawable.ic_like_on else R.drawable.ic_like_off
    }

    //interview
    val textAboveVideo = contentInfo.map { it.description?.topText }
    /**
     * This is false when description is null or when topText is null or empty.
     */
    val showTextAboveVideo = contentInfo.map { !it.description?.topText.isNullOrEmpty() }
    val textBelowVideo = contentInfo.map { it.description?.bottomText }
    val showTextBelowVideo = contentInfo.map { !it.description?.bottomText.isNullOrEmpty() }
    val interviewParts = contentInfo.map { it.description?.list?.map { listItem -> ItemInterviewPartViewModel(listItem)} }
    val showInterviewParts = contentInfo.map { !it.description?.list.isNullOrEmpty() }

    val date = contentInfo.map {
        try {
            // A null start gives "". Unparseable text prints the stack trace and also gives "".
            // The month name comes from the default locale.
            it.dates.start?.let { dateString ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString)
            }?.let { date ->
                SimpleDateFormat("dd MMMM yyyy").format(date)
            } ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    val time = contentInfo.map {
        try {
            // This parses the same way as date, but keeps only hours and minutes, so a start
            // ending in 18:30:00 yields "18:30".
            it.dates.start?.let { dateString ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateString)
            }?.let { date ->
                SimpleDateFormat("HH:mm").format(date)
            } ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    // null when the content has no date
    val showDate = contentInfo.map { it.dates.start?.isNotEmpty() }


    val shareUrl = MutableLiveData<String>()
    val hideShare = contentInfo.map {
        // shareUrl is filled only as a side effect of observing hideShare.
        shareUrl.value = it.link
        it.link.isEmpty()
    }


    // Превью видео - картинка контента
    val videoPreviewPath = contentInfo.map { it.path }

    //не установлен, если длина пуста, не отображаем видеоплеер
    val videoUrl = MutableLiveData<String>()
    val showVideo = contentInfo.map {
        val show = it.content.video.isNotEmpty()
        if (show) {
            // videoUrl is written only for a non-empty video, so an empty one leaves the previous
            // URL in place.
            videoUrl.value = it.content.video
        }
        show
    }


    val imagesItems = contentInfo.map {
        // Each photo entry is destructured as index first, then path, and passed to
        // ItemImageViewModel in the reverse order.
        it.content.photos.photos.map { (index, path) -> ItemImageViewModel(path, index) }
    }

    val showImagesList = contentInfo.map { it.content.photos.photos.isNotEmpty() }

    /**
     * This is null when there are no photos.
     */
    val firstImagePath = imagesItems.map { if (it.isNotEmpty()) it[0].path else null }

    val fileName = MutableLiveData<String>("")
    val fileSize = MutableLiveData<String>("")
    val fileType = MutableLiveData<String>("")

    val showFile = contentInfo.map {
        val show = it.content.filePDF.isNotEmpty()
        if (show) {
            val url = it.content.filePDF
            // Every run of this map with a PDF starts a new header request.
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val headers = atomRepository.getFileHeaders(url)
                val uri: Uri = Uri.parse(url)
                val lastPathSegment = uri.lastPathSegment ?: ""
                val dotIndex = lastPathSegment.lastIndexOf('.')
                val name = if (dotIndex >= 0) lastPathSegment.substring(0, dotIndex) else lastPathSegment
                // The size is Content-Length in bytes divided by 1024, giving KB. Above 512 KB it
                // is divided again into MB. For example, 300000 bytes becomes about 292.97, shown
                // as "293 КБ", and 1048576 bytes becomes "1 МБ". A missing header leaves fileSize
                // empty.
                var size: Double? = headers["Content-Length"]?.let { (it.toInt())/1024.0 }
                var sizeUnit = "КБ"
                if (size != null && size > 512) {
                    size /= 1024.0
                    sizeUnit = "МБ"
                }
                // This keeps the text after the first '/' and uppercases it, so "application/pdf"
                // becomes "PDF". With no slash, indexOf gives -1 and the whole value is used. A
                // missing header gives "".
                val type: String? = headers["Content-Type"]?.let {
                    it.substring(it.indexOf('/')+1).uppercase(Locale.ROOT)
                } ?: ""

                withContext(Dispatchers.Main) {
                    fileName.value = name
                    fileSize.value = if (size != null) "${String.format("%.0f", size)} $sizeUnit" else ""
                    // The separator is always appended, so a missing type still yields " • ".
                    fileType.value = "${type} • "
                }
            }
        }
        show
    }


    // События

    val showCalendar = contentInfo.map { fromCode(it.type.toInt()) == CategoryType.EVENTS }

    /**
     * These fields carry one-shot view events. Their values are not read.
     */
    val backClick = MutableLiveData<Any?>()
    val imagesClick = MutableLiveData<Any?>()
    val videoClick = MutableLiveData<Any?>()
    val shareClick = MutableLiveData<Any?>()
    val openFile = MutableLiveData<String?>()
    // Начало события, мс от эпохи
    val addToCalendar = MutableLiveData<Long?>()

    /**
     * Loads the content by its key and publishes it on the main thread.
     */
    fun loadContentInfo(contentKey: String) {
        // The loading flag is cleared on the main thread after the request, even when the response
        // is null.
        isLoading.value = true
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val contentInfoResp = atomRepository.getContentInfo(contentKey, contentId.toString())
            withContext(Dispatchers.Main){
                if (contentInfoResp != null) {
                    this@ContentDetailsViewModel.contentKey.value = contentInfoResp.contentId
                    // Only the first data item is shown, and an empty data list throws here.
                    contentInfo.value = contentInfoResp.data[0]
                    analyticsEvent.value = "android_openapp_${contentInfoResp.contentId}_${contentInfoResp.data[0].id}"
                }
                isLoading.value = false
            }
        }
    }

    /**
     * This overrides the base error hook: it publishes the message and stops the loading
     * indicator.
     */
    override fun showError(message: String) {
        error.value = message
        isLoading.value = false
    }

}
