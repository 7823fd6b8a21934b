// Stand-in for kotlinx.coroutines.Job.Key under the minified name O2.v_2: k is the real Job.Key.
package O2;

import kotlinx.coroutines.Job;

public final class v_2 {
    public static final Job.Key k = Job.Key;

    private v_2() {
    }
}
