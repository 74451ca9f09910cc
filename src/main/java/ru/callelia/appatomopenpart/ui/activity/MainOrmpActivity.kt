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
        val fragment = TheBestForYouFragment()
        // Runs on every creation, including when savedInstanceState is non-null.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, null).commit()
    }
}
