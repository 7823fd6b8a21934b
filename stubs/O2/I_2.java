// Stand-in for kotlinx.coroutines.Dispatchers under the minified name O2.I_2: b is the real Dispatchers.IO.
package O2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class I_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private I_2() {
    }
}
