/*
 * Scrolls the fragment's scroll view toward an input field when that field gains focus. The
 * field's left and bottom edges are the scroll target. Losing focus does nothing.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import android.view.View

class ScrollOnFocusListener(val fragment: RecurrentPaymentFragment, private val mode: Int) :  View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    v.let {
                        // Using bottom rather than top scrolls further by the field's height: a
                        // field with top 300 and height 50 gives y 350.
                        fragment.binding.scrollView.smoothScrollTo(it.left, it.bottom)
                    }
                }
            }

            else -> {
                if (hasFocus) {
                    v.let {
                        fragment.binding.scrollView.smoothScrollTo(it.left, it.bottom)
                    }
                }
            }
        }
    }
}
