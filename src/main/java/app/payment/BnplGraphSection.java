/*
 * An immutable holder for a single isCurrentPayment flag; equality, hash and text all depend only
 * on that flag. The no-argument constructor sets the flag to false.
 */
package app.payment;

public final class BnplGraphSection {
    public final boolean isCurrentPayment;

    public BnplGraphSection() {
        this(false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BnplGraphSection && this.isCurrentPayment == ((BnplGraphSection) other).isCurrentPayment;
    }

    @Override
    public int hashCode() {
        boolean current = this.isCurrentPayment;
        int hash = 1;
        if (!current) {
            hash = current ? 1 : 0;
        }
        return hash;
    }

    @Override
    public String toString() {
        return "BnplGraphSection(isCurrentPayment=" + this.isCurrentPayment + ')';
    }

    public BnplGraphSection(boolean isCurrentPayment) {
        this.isCurrentPayment = isCurrentPayment;
    }
}
