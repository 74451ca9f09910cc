/*
 * Lists the onboarding pages, each pairing a title and a text string resource with a drawable.
 */
package ru.callelia.mobile.presentation.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.callelia.mobile.R

/**
 * The content of each onboarding page: its title, text and picture.
 */
enum class OnboardingPageData(@StringRes val title: Int, @StringRes val text: Int, @DrawableRes val imgSrc: Int) {
    /**
     * Declaration order fixes each entry's ordinal and the order of values(), Page_1 at 0 through
     * Page_5 at 4, so reordering the entries reorders both.
     */
    Page_1(R.string.onboarding_title_1, R.string.onboarding_text_1, R.drawable.onboarding_page_1),
    Page_2(R.string.onboarding_title_2, R.string.onboarding_text_2, R.drawable.onboarding_page_2),
    Page_3(R.string.onboarding_title_3, R.string.onboarding_text_3, R.drawable.onboarding_page_3),
    Page_4(R.string.onboarding_title_4, R.string.onboarding_text_4, R.drawable.onboarding_page_4),
    Page_5(R.string.onboarding_title_5, R.string.onboarding_text_5, R.drawable.onboarding_page_5)
}
