// Stand-in for the IntervalList binarySearch of androidx.compose.foundation.lazy.layout under the invented name search.IntervalSearch: the index of the interval that holds itemIndex.
package search;

import app.browser.Interval;
import vector.ItemVector;

public final class IntervalSearch {
    private IntervalSearch() {
    }

    public static int search(int itemIndex, ItemVector<?> vector) {
        int left = 0;
        int right = vector.size - 1;
        while (left < right) {
            int middle = left + (right - left) / 2;
            int middleStart = ((Interval<?>) vector.content[middle]).startIndex;
            if (middleStart == itemIndex) {
                return middle;
            }
            if (middleStart < itemIndex) {
                left = middle + 1;
                if (itemIndex < ((Interval<?>) vector.content[left]).startIndex) {
                    return middle;
                }
            } else {
                right = middle - 1;
            }
        }
        return left;
    }
}
