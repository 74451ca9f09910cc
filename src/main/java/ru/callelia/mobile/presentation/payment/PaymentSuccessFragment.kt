package ru.callelia.mobile.presentation.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.callelia.mobile.R

/**
 * What an in-app (SberPay) payment's success shows: the success message of the web payment's sheet
 * and its close button, which goes back to the main screen.
 */
class PaymentSuccessFragment : Fragment(R.layout.bottom_view_payment_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tvCloseView).setOnClickListener {
            findNavController().popBackStack(R.id.mainScreenFragment, false)
        }
    }
}
