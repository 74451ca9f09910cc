/*
 * Routes a one-shot tap on an extra feature, chosen by its itemId, to a navigation action, an
 * external activity or a URL. An itemId of "SmartHome" or any unlisted itemId does nothing.
 */
package ru.callelia.mobile.presentation.main

import android.content.Context
import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.callelia.appatomopenpart.ui.activity.MainOrmpActivity
import ru.callelia.appatomopenpart.utils.sharedPreference.SharedPreferenceKeys
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.openUrl
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel

class ExtraFunctionalityObserver(private val fragment: MainScreenFragment) : Function1<Event<ExtraFunctionalityModel>?, Unit> {
    override fun invoke(event: Event<ExtraFunctionalityModel>?) {
        event?.consume()?.let { functionality ->
            when (functionality.itemId) {
                "Graph" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_graphScreen))
                }
                "Record" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_recordScreen))
                }
                "BestForYou" -> {
                    // Any throwable raised while starting the activity or writing the preference
                    // is swallowed and reported only as a generic analytics event, so the tap then
                    // does nothing visible.
                    try {
                        val next = Intent(fragment.requireActivity(), MainOrmpActivity::class.java)
                        // The part reads the user's id under its own key; none is handed on while the app knows none (0)
                        val id = PreferenceHelper.getPreferences(fragment.requireContext()).getLong("USER_ID", 0L).takeIf { it != 0L }
                        // A null id passed to putString removes the key, so an id left over from
                        // an earlier user is cleared. apply updates the in-memory preferences at
                        // once, so the started activity already sees the new value.
                        fragment.requireContext().getSharedPreferences(SharedPreferenceKeys.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                            .putString(SharedPreferenceKeys.USER_UUID_KEY, id?.toString()).apply()
                        fragment.startActivity(next)
                    } catch (e: Throwable) {
                        YandexMetrica.reportEvent("ANDROID_ERROR")
                    }
                }
                "Faq" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_faqScreen))
                }
                "Points" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_pointsScreenFragment))
                }
                "Documents" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_docsScreenFragment))
                }
                "SmartHome" -> {

                }
                "Store" -> {
                    // For this item the description field is used as the URL to open.
                    fragment.openUrl(functionality.description)
                }
                "Poll" -> {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_pollScreen))
                }
            }
        }
    }
}
