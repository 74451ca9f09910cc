/*
 * Passes the content response straight to the shared content item base and adds nothing of its
 * own.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.api.models.responses.ContentResponse

class ItemVideoInstructionViewModel(
    content: ContentResponse,
) : ItemContentBaseViewModel(
    content = content
)
