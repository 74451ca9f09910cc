/*
 * A java.util.function.Predicate whose test passes its argument to the wrapped function and
 * returns that result.
 */
package ru.callelia.mobile.presentation.payment

import java.util.function.Predicate

class FunctionPredicate(@JvmField val type: Int, @JvmField val function: (Any?) -> Boolean) :
    Predicate<Any?> {
    override fun test(o: Any?): Boolean {
        when (type) {
            0 -> return function(o)
            else -> return function(o)
        }
    }
}
