/*
 * Bundle keys shared by the pager adapter and the tab fragments.
 */
package ru.callelia.mobile.presentation.payment

const val EXTRA_ACCOUNT_NAME = "extra_account_name"
const val EXTRA_ACCOUNT_NUMBER = "extra_account_number"
const val EXTRA_EMAIL = "extra_email"
const val EXTRA_PHONE = "extra_phone"
