/*
 * Open, empty AppCompatActivity subclass that activities can extend as a shared base.
 */
package ru.callelia.mobile.core.common

import androidx.appcompat.app.AppCompatActivity

@Suppress("LeakingThis")
open class BaseActivity() : AppCompatActivity()
