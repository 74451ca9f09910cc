/*
 * Groups an injected Context with a Coil ImageLoader for injection as one object.
 */
package app.payment

import android.content.Context
import coil.ImageLoader
import javax.inject.Inject

internal class ImageLoaderProvider @Inject constructor(
    val context: Context,
    val imageLoader: ImageLoader,
)
