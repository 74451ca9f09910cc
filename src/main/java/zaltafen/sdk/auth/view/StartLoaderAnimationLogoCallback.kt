/*
 * Animation callback for Animatable2Compat drawables, called when an animation ends and given the
 * drawable that finished.
 */
package zaltafen.sdk.auth.view

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class StartLoaderAnimationLogoCallback : Animatable2Compat.AnimationCallback() {
	public override fun onAnimationEnd(drawable: Drawable?) {
    	throw NullPointerException()
	}
}
