package app.payment

class CardItemDiffCallback : DiffCallbackBase<CardItem>() {
    override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
        // Contents count as equal only when the items themselves are equal.
        return oldItem == newItem
    }
}
