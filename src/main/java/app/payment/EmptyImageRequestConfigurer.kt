/*
 * Coil request configurer that leaves the builder unchanged and adds no options.
 */
package app.payment

import coil.request.ImageRequest

internal object EmptyImageRequestConfigurer : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) = Unit
}
