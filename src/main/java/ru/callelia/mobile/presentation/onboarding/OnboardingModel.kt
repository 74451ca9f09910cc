/*
 * Adapter item for one onboarding page, identified by its pageIndex.
 */
package ru.callelia.mobile.presentation.onboarding

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class OnboardingModel(val pageIndex: Int): Item
