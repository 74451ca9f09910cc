package ru.callelia.appconfirmationview

import android.animation.ValueAnimator

/**
 * Слушатель обновления анимации, перерисовывающий символ
 */
class SymbolAnimationListener(symbolView: SymbolView, mode: Int) : ValueAnimator.AnimatorUpdateListener {
    private var symbolView: SymbolView
    private var mode: Int

    init {
        this.symbolView = symbolView
        this.mode = mode
    }

    /**
     * Перерисовывает символ на каждом кадре анимации
     *   @param animator  аниматор
     */
    override fun onAnimationUpdate(animator: ValueAnimator) : Unit {
        // Every value of mode leads to the same invalidate call, so the symbol is redrawn on each
        // animation frame whatever the mode.
        when(mode) {
            0 -> {
                //запрашиваем перерисовку символа
                symbolView.invalidate()
            }

            1 -> {
                //запрашиваем перерисовку символа
                symbolView.invalidate()
            }

            else -> {
                //запрашиваем перерисовку символа
                symbolView.invalidate()
            }
        }
    }
}
