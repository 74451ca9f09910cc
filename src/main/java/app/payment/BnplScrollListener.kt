/*
 * When a scroll that the presenter marked as in progress comes to rest, this moves the graph's
 * point to the position the presenter holds. If that position is NO_POSITION, it uses the adapter
 * position of the presenter's snap view instead, and does nothing if no snap view or position is
 * found.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView

class BnplScrollListener(private val presenter: BnplPresenter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val holder = presenter.graph
        if (
            newState == RecyclerView.SCROLL_STATE_IDLE &&
            holder != null &&
            presenter.isScrolling
        ) {
            val fragment = holder.fragment
            val position = presenter.position
            if (position == RecyclerView.NO_POSITION) {
                val layoutManager = presenter.recyclerView!!.layoutManager
                if (layoutManager != null) {
                    val view = presenter.findSnapView(layoutManager, false)
                    if (view != null) {
                        val positionView = presenter.recyclerView!!.getChildAdapterPosition(view)
                        if (positionView != RecyclerView.NO_POSITION) {
                            val graph = fragment.binding.bnplGraph
                            // The first argument is the graph's current point count, and the
                            // second is the snapped item's adapter position.
                            graph.setGraphPoint(graph.points.size, positionView)
                        }
                    }
                }
            } else {
                val graph = fragment.binding.bnplGraph
                graph.setGraphPoint(graph.points.size, position)
            }
        }
        // The flag is set after the check, so an idle event acts only when a non-idle state came
        // before it, and repeated idle events do nothing.
        presenter.isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
    }
}
