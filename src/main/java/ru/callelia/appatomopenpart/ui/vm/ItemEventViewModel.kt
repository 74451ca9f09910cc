/*
 * Event item view model that adds nothing to ItemContentBaseViewModel.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.api.models.responses.ContentResponse

class ItemEventViewModel (
    content: ContentResponse
) : ItemContentBaseViewModel(content)
