/*
 * Function object over Unit; every invocation throws NullPointerException.
 */
package ru.callelia.appatomopenpart.ui.fragment

class SliderStoriesBackAction : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        throw NullPointerException()
    }
}
