package ru.callelia.mobile.presentation.ereceipt

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The single month dialog refuses a future month and closes on a past one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptSingleDateSelectorDialogTest {

    @Test
    fun futureMonthIsRefusedPastMonthCloses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val dialog = ReceiptSingleDateSelectorDialog()
        dialog.showNow(activity.supportFragmentManager, "date")

        dialog.binding.textFieldDate.setText("12/2999")
        dialog.binding.actionOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Новая дата не должна превышать текущую!", dialog.binding.layoutInputDate.error.toString())
        assertTrue(dialog.isAdded)

        dialog.binding.textFieldDate.setText("01/2020")
        dialog.binding.actionOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
