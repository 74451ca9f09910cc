package zaltafen.sdk.auth.view

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class StartLoaderAnimationLogoCallback : Animatable2Compat.AnimationCallback() {
	public override fun b(drawable: Drawable?) {
    	throw NullPointerException()
	}
}
