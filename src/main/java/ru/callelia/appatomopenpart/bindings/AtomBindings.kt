/*
 * Data binding adapters that let layouts set view visibility, image resources, remote images and
 * an image tint from XML attributes. Each adapter acts only on the view it is given. loadImage
 * runs the URL through toApiUrl before Glide loads it, and falls back to the placeholder when no
 * URL is given.
 */
package ru.callelia.appatomopenpart.bindings

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import ru.callelia.appatomopenpart.extensions.toApiUrl

var touchTimer: CountDownTimer? = null

@BindingAdapter("bindViewHidden")
fun setViewHidden(view: View, hidden: Boolean) {
    // Hidden uses GONE rather than INVISIBLE, so the view also gives up its layout space;
    // setVisible below is the inverse of this adapter.
    view.visibility = if (hidden) View.GONE else View.VISIBLE
}

@BindingAdapter("bindVisible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("bindImageRes")
fun setImageRes(view: ImageView, res: Int?) {
    // A null resource leaves the current image in place rather than clearing it.
    if(res != null) {
        view.setImageResource(res)
    }
}

/**
 * requireAll = false lets a layout set either attribute alone, and the missing one arrives as
 * null.
 */
@BindingAdapter(value = ["bindImageUrl", "bindPlaceHolder"], requireAll = false)
fun loadImage(view: ImageView, url: String?, placeholderRes: Int?) {
    url?.let {
        // The placeholder is passed through request options, so Glide shows it only while loading
        // or on failure.
        val imageDrawable = placeholderRes?.let { AppCompatResources.getDrawable(view.context, it) }
        Glide.with(view.context)
            .asDrawable()
            .load(url.toApiUrl())
            .placeholder(imageDrawable)
            .error(imageDrawable)
            .into(view)
    } ?: run {
        // With no URL, no request is made and the placeholder, if given, is set directly on the
        // view; with neither, the view keeps its current image.
        placeholderRes?.let {
            view.setImageDrawable(AppCompatResources.getDrawable(view.context, it))
        }
    }
}

@BindingAdapter("bindColorFilter")
fun bindColorFilter(view: ImageView, color: MediatorLiveData<Int>?) {
    // When the LiveData or its value is null, the framework white colour resource is used; a
    // present value is read as a colour resource id, not as a colour.
    view.setColorFilter(
        ContextCompat.getColor(
            view.context,
            color?.value ?: android.R.color.white)
    )
}
