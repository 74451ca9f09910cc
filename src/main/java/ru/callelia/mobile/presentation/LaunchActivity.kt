/*
 * Activity that only calls the base onCreate and sets no content view.
 */
package ru.callelia.mobile.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
