/*
 * Acts as one animator update listener whose work is chosen by the type given at construction.
 * Type 0 passes the animated Float to a ClippableRoundedCornerLayout. Type 1 sets a DrawerLayout
 * scrim color from the animated fraction. Any other type sets the target's height from the
 * animated Int. Each branch casts the target, so its class must match what the type expects.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import payment.ContainerAnimations
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

internal class b_2 : ValueAnimator.AnimatorUpdateListener {
    private val target: View
    private val type: Int

    constructor(v: View, type: Int) {
        this.target = v
        this.type = type
    }

    /**
     * The animatedValue casts need a Float animator for type 0 and an Int animator for the default
     * branch; a mismatch throws ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.type) {
            0 -> {
                val v = target as ClippableRoundedCornerLayout
                val progress = animation.animatedValue as Float
                // Passes the view's current bounds unchanged along with the progress.
                v.a(v.left, v.top, v.right, v.bottom, progress)
            }

            1 -> {
                // Reads animatedFraction rather than animatedValue, so this branch works with an
                // animator of any value type.
                val d = target as DrawerLayout
                d.setScrimColor(
                    ColorUtils.e(
                        // ARGB 0x99000000
                        -1728053248,
                        AnimationUtils.c(
                            animation.animatedFraction,
                            DrawerLayoutUtils.a,
                            0
                        )
                    )
                )
            }

            else -> {
                // Reads the static field so the owning class is initialized
                val p = ContainerAnimations.labels
                val layoutParams = target.layoutParams
                layoutParams.height = animation.animatedValue as Int
                // Assigning the params back makes the view request a new layout; changing the
                // height field alone would not.
                target.layoutParams = layoutParams
            }
        }
    }
}
