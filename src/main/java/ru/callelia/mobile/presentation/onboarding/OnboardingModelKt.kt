/*
 * Maps a page index to its page content. Indices 1 to 4 map directly, and any other value, such as
 * 0 or 6, yields Page_5.
 */
package ru.callelia.mobile.presentation.onboarding

@Suppress("Warnings")
fun OnboardingModel.toPageData(): OnboardingPageData {
    return when (pageIndex) {
        1 -> OnboardingPageData.Page_1
        2 -> OnboardingPageData.Page_2
        3 -> OnboardingPageData.Page_3
        4 -> OnboardingPageData.Page_4
        else -> OnboardingPageData.Page_5
    }
}
