/*
 * Robolectric tests of ConfirmationView input. Hardware key presses and soft-keyboard text must
 * both reach enteredCode, and the change listener reports each change with the code and whether it
 * is complete. Each test hosts the view in a plain Activity themed with AppTheme, then clicks it
 * and idles the main looper before typing.
 */
package ru.callelia.appconfirmationview

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.mobile.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmationViewTest {

    /**
     * Sends a down event and then an up event, so the view sees one full key press.
     */
    private fun press(view: ConfirmationView, keyCode: Int) {
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    @Test
    fun digitsFillTheCodeUpToItsLengthAndDeleteTakesTheLastOneBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = ConfirmationView(activity)
        activity.setContentView(view)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val calls = ArrayList<Pair<String, Boolean>>()
        // The listener is registered after the click and idle, so calls holds only the changes
        // made by key presses.
        view.setOnChangeListener { code, isComplete -> calls.add(code to isComplete) }

        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6).forEach { press(view, it) }
        // Six digits give five callbacks ending with "12345" complete. The code takes five digits,
        // and the sixth is dropped without a call.
        assertEquals("12345" to true, calls.last())
        assertEquals(5, calls.size)

        // Delete removes the last digit, and the code is reported as incomplete again.
        press(view, KeyEvent.KEYCODE_DEL)
        assertEquals("1234" to false, calls.last())
        assertEquals("1234", view.enteredCode)
    }

    @Test
    fun digitsFromTheSoftKeyboardReachTheCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = ConfirmationView(activity)
        activity.setContentView(view)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val outAttrs = EditorInfo()
        // One commit of "42" adds both digits. The connection also asks for a number keyboard
        // through outAttrs.
        view.onCreateInputConnection(outAttrs).commitText("42", 1)
        assertEquals(InputType.TYPE_CLASS_NUMBER, outAttrs.inputType)
        assertEquals("42", view.enteredCode)
    }
}
