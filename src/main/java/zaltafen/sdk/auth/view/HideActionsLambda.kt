/*
 * Private zero-argument function object returning Unit, built on Kotlin's Lambda base.
 */
package zaltafen.sdk.auth.view

import kotlin.jvm.internal.Lambda

private class HideActionsLambda protected constructor() : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke(): Unit {
    	throw NullPointerException()
	}
}
