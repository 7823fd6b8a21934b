// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under the invented name app.browser.Interval: startIndex, size, value.
package app.browser;

public final class Interval<T> {
    public final int startIndex;
    public final int size;
    public final T value;

    /**
     * No startIndex or size check, unlike the library's Interval.
     */
    public Interval(int startIndex, int size, T value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
