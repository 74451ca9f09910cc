/*
 * Fragment whose view is the empty spay layout, inflated with no parent and returned as a
 * FrameLayout.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import spay.sdk.R

class EmptyLayoutFragment : Fragment() {
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val inflate = layoutInflater.inflate(R.layout.spay_layout_empty, null, false)
		if (inflate == null) {
			throw NullPointerException("rootView")
		}
		// Throws ClassCastException if the layout's root is not a FrameLayout.
		return inflate as FrameLayout
	}
}
