package ru.callelia.appconfirmationview

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class ConfirmationKeyListener(val view: ConfirmationView) : View.OnKeyListener {
    /*
    onKey - метод, который вызывается, когда происходит событие в нажатом состоянии.
    keyCode - число которое соответствует нажатой клавише
    Если обработчик примет событие, остальные приниматься не должны
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?) : Boolean {
        var handled = false

        //обрабатываем только нажатие клавиши
        if(event!!.action == KeyEvent.ACTION_DOWN) {
            handled = true

            if (event.keyCode >= KeyEvent.KEYCODE_0 && event.keyCode <= KeyEvent.KEYCODE_9) {
                val c : Char = event.getKeyCharacterMap().getNumber(keyCode)

                //если длина кода уже максимальная - код уже введён
                if (view.enteredCode.length != view.getCodeLength()) {
                    view.setEnteredCode(view.enteredCode + c)
                }
            } else if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on an empty code changes nothing but is still consumed.
                if (view.enteredCode.length != 0) {
                    val newCode = view.enteredCode.substring(0, view.enteredCode.length - 1)
                    view.setEnteredCode(newCode)
                }
            } else if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val inputMethodManager : InputMethodManager = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                //нужно закрыть выдвигающуюся клавиатуру
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
            } else {
                handled = false
            }
        }
        return handled
    }
}
