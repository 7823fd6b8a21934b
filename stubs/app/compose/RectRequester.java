// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterImpl under the invented name app.compose.RectRequester: request = bringIntoView(rect) (not reached by app code).
package app.compose;

import kotlin.coroutines.Continuation;

public class RectRequester {
    public Object request(c0.d_2 rect, Continuation continuation) {
        // Throws rather than scrolling as the library does.
        throw new UnsupportedOperationException("BringIntoViewRequester.bringIntoView");
    }
}
