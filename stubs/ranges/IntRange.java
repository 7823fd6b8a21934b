// Stand-in for kotlin.ranges.IntRange under the invented name ranges.IntRange (the nearest range of SlotHolder's lazy-layout kind): first, last.
package ranges;

public final class IntRange {
    private final int first;
    private final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }
}
