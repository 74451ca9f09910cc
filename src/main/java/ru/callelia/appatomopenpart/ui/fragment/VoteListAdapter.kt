/*
 * Subclass of ViewModelAdapter adding nothing; owner passes straight to its constructor.
 */
package ru.callelia.appatomopenpart.ui.fragment

import androidx.lifecycle.LifecycleOwner
import ru.callelia.appatomopenpart.base.ViewModelAdapter

class VoteListAdapter(
        owner: LifecycleOwner
) : ViewModelAdapter(owner)
