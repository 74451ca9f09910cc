/*
 * Callback that stores each received Long as the time of the given CardListState.
 */
package app.payment

class ValueSetter(val timer: CardListState): (Long) -> Unit {
	override fun invoke(p1: Long) {
		timer.time = p1
	}
}
