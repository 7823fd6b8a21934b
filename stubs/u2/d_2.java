// Stand-in for kotlin.coroutines.Continuation under the minified name u2.d_2: extends the real Continuation; o(result) = resumeWith(result).
package u2;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
    default void o(Object result) {
        resumeWith(result);
    }
}
