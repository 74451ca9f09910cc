/*
 * Callable action that puts the given CardListState's loading state back to JustASecond(0).
 */
package app.payment

class ResetStateAction(private val viewModel: CardListState) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.value = LoadingState2.JustASecond(0)
    }
}
