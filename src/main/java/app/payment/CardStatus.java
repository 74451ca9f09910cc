/*
 * Immutable value pair of two int values, with equality and hashing based on both fields.
 */
package app.payment;

public final class CardStatus {
    public final int backgroundColor;

    public final int statusImage;

    public CardStatus(int backgroundColor, int statusImage) {
        this.backgroundColor = backgroundColor;
        this.statusImage = statusImage;
    }

    @Override
    public String toString() {
        return "CardStatus(backgroundColor=" + backgroundColor + ", statusImage=" + statusImage + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is backgroundColor * 31 + statusImage;
        // for example, (1, 2) hashes to 33, and overflow simply wraps.
        return ((Integer)backgroundColor).hashCode() * 31 + ((Integer)statusImage).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardStatus)) return false;
        CardStatus that = (CardStatus) other;
        if (this.backgroundColor != that.backgroundColor) return false;
        if (this.statusImage != that.statusImage) return false;
        return true;
    }
}
