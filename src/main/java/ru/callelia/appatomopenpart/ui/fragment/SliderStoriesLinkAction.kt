/*
 * Function object taking a StoryLinkResponse; every invocation ends by throwing
 * NullPointerException.
 */
package ru.callelia.appatomopenpart.ui.fragment

import ru.callelia.appatomopenpart.api.models.responses.StoryLinkResponse

class SliderStoriesLinkAction : (StoryLinkResponse) -> Unit {
    override fun invoke(link: StoryLinkResponse) {
        SliderStoriesFragment.defaultPosition.run {

        }
        throw NullPointerException()
    }
}
