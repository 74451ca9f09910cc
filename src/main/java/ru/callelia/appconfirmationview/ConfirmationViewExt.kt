/*
 * Returns the style's code length; the default style from ConfirmationViewStyleUtils uses 5.
 */
package ru.callelia.appconfirmationview

/**
 * Длина кода
 */
fun ConfirmationView.getCodeLength() : Int {
    return (this.style.codeLength)
}
