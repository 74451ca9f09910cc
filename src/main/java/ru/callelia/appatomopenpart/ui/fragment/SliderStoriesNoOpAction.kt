/*
 * Singleton function object that ignores its Unit argument and returns Unit.
 */
package ru.callelia.appatomopenpart.ui.fragment

object SliderStoriesNoOpAction : (Unit) -> Unit {
    override fun invoke(event: Unit) = Unit
}
