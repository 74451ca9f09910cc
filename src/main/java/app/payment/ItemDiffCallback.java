/*
 * Tells a list differ when two DiffItem entries are the same item and when they have the same
 * content. It also supplies the payload that describes a key change.
 */
package app.payment;

public final class ItemDiffCallback extends DiffCallback<DiffItem> {
    @Override
    public final boolean areItemsTheSame(DiffItem oldItem, DiffItem newItem) {
        // Matching either key is enough: two items with equal secondaryKey but different
        // primaryKey still count as the same item.
        return oldItem.secondaryKey == newItem.secondaryKey || oldItem.primaryKey == newItem.primaryKey;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem oldItem, DiffItem newItem) {
        return oldItem.content == newItem.content;
    }

    @Override
    public final Object getChangePayload(DiffItem oldItem, DiffItem newItem) {
        DiffItem previous = oldItem;
        DiffItem current = newItem;
        int secondaryKey = current.secondaryKey;
        int primaryKey = current.primaryKey;
        // Returns null when both keys are unchanged. Otherwise it returns a KeyChangePayload with
        // the new item's keys; for example, old (1, 2) and new (1, 3) give payload (1, 3).
        if (previous.primaryKey == primaryKey && previous.secondaryKey == secondaryKey) {
            return null;
        }
        return new KeyChangePayload(primaryKey, secondaryKey);
    }
}
