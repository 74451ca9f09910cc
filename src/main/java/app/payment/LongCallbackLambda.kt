package app.payment

/** Forwards a Long value to the owner's onItemSelected callback. */
internal class LongCallbackLambda(private val owner: ClickHandlers) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // onItemSelected is read from owner on every call, not captured at construction.
        owner.onItemSelected.invoke(p1)
    }
}
