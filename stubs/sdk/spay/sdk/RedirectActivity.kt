// Stand-in for the in-app payment SDK (a vendor AAR that no registry serves): the activity that hosts
// its payment flow. A billing service stand-in: no flow runs here, it closes at once with no payment.
package spay.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RedirectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
