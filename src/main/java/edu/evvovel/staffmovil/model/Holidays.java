/*
 * Plain data holder for a vacation balance: three int counters, each with a getter and a setter,
 * with no checks, so every value starts at zero and negatives pass through.
 */
package edu.evvovel.staffmovil.model;

/**
 * Vacation balance in whole days. Used days are total minus pending.
 */
public class Holidays {
    /**
     * Package-private, so classes in this package can also read and write them directly.
     */
    int total, pending, truncate;

    public Holidays() {
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getTruncate() {
        return truncate;
    }

    public void setTruncate(int truncate) {
        this.truncate = truncate;
    }
}
