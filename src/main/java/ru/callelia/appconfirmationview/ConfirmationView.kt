/*
 * Shows a fixed-length confirmation code as a row of cells and accepts it from a hardware or soft
 * keyboard. The number of cells comes from the style read at construction. enteredCode changes
 * only through setEnteredCode, which trims the code, updates the cells and notifies the listener.
 * Soft keyboard input is turned into key events by the custom InputConnection and dispatched back
 * to this view, where the key listener set in init handles them.
 */
package ru.callelia.appconfirmationview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

/**
 * Поле ввода кода подтверждения: ряд ячеек SymbolView. Цифры приходят как нажатия клавиш
 * (аппаратных или от экранной клавиатуры через InputConnection) и обрабатываются ConfirmationKeyListener
 */
class ConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Стиль поля: длина кода, расстояние между ячейками и стиль ячейки
     */
    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style
    )

    /**
     * Слушатель изменения кода; isComplete - введены все символы
     */
    fun interface OnChangeListener {
        fun onCodeChanged(code: String, isComplete: Boolean)
    }

    val style: Style = ConfirmationViewStyleUtils.getStyle(context)

    var enteredCode: String = ""
        private set

    private var onChangeListener: OnChangeListener? = null
    private val symbolViews = ArrayList<SymbolView>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isFocusable = true
        isFocusableInTouchMode = true
        // One cell per code character. Each cell after the first gets symbolsSpacing as its start
        // margin, so 4 cells have 3 gaps.
        for (i in 0 until style.codeLength) {
            val symbolView = SymbolView(context, style.symbolViewStyle)
            val params = LayoutParams(style.symbolViewStyle.width, style.symbolViewStyle.height)
            if (i > 0) params.marginStart = style.symbolsSpacing
            addView(symbolView, params)
            symbolViews.add(symbolView)
        }
        setOnKeyListener(ConfirmationKeyListener(this))
        // Tapping focuses the view and asks for the soft keyboard, which then connects through
        // onCreateInputConnection.
        setOnClickListener { showKeyboard() }
        // Sets the initial state: every cell empty and the first one active.
        updateSymbols()
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    fun setEnteredCode(code: String) {
        // Longer input is cut to codeLength. For example, "123456" with length 4 becomes "1234",
        // and the listener gets isComplete true.
        enteredCode = code.take(style.codeLength)
        updateSymbols()
        onChangeListener?.onCodeChanged(enteredCode, enteredCode.length == style.codeLength)
    }

    private fun updateSymbols() {
        symbolViews.forEachIndexed { i, symbolView ->
            symbolView.symbol = enteredCode.getOrNull(i)
            // The active cell is the one right after the last entered symbol. With a full code,
            // that index equals the cell count, so no cell is active.
            symbolView.isActive = i == enteredCode.length
        }
    }

    private fun showKeyboard() {
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    }

    /**
     * Returning true lets the input method treat this layout as a text editor and attach to it.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        // Не полноценный редактор: каждая введённая цифра и стирание передаются как нажатия клавиш
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                // Each committed character becomes key events through the virtual keyboard map. If
                // the map cannot produce them, getEvents returns null and nothing is sent.
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toString().toCharArray())
                    ?.forEach { dispatchKeyEvent(it) }
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Only deletion before the cursor is forwarded: each character becomes one DEL
                // press and release, and afterLength is ignored.
                repeat(beforeLength) {
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                }
                return true
            }
        }
    }
}
