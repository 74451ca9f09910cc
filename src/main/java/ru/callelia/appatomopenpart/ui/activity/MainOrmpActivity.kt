package ru.callelia.appatomopenpart.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.ui.fragment.TheBestForYouFragment

class MainOrmpActivity : AppCompatActivity(){

    override fun onBackPressed() {
        val count: Int? = supportFragmentManager.backStackEntryCount

        // A null or zero count falls through to the default back behaviour. Any other count pops
        // the back stack instead.
        if (count != null && count != 0) {
            supportFragmentManager.popBackStack()

        } else {
            super.onBackPressed()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        if (savedInstanceState == null) {
            val fragment = TheBestForYouFragment()
            // Runs only on a fresh creation, when savedInstanceState is null.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, null).commit()
        }
    }
}
