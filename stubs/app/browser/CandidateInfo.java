// Stand-in for the interval-visiting lambda of androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap under the invented name app.browser.CandidateInfo: visit(interval) records each key (not reached by app code).
package app.browser;

import intmap.ObjectIntTable;

public final class CandidateInfo {
    public final int first;
    public final int last;
    public final ObjectIntTable map;
    public final SlotHolder keyIndexMap;

    public CandidateInfo(int first, int last, ObjectIntTable map, SlotHolder keyIndexMap) {
        this.first = first;
        this.last = last;
        this.map = map;
        this.keyIndexMap = keyIndexMap;
    }

    public void visit(Interval<?> interval) {
        throw new UnsupportedOperationException("NearestRangeKeyIndexMap key visitor");
    }
}
