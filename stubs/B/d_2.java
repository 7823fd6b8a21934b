// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under the minified name B.d_2: the tree's app.compose.Operation is that interface, so this name extends it; f0 = bringChildIntoView, which Operation.invoke hands on to.
package B;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface d_2 extends app.compose.Operation {
    /** bringChildIntoView(childCoordinates, boundsProvider) */
    Object f0(q0.p_2 childCoordinates, D2.a_2 boundsProvider, Continuation continuation);

    @Override
    default Object invoke(q0.p_2 owner, Function0 boundsProvider, Continuation continuation) {
        return f0(owner, boundsProvider instanceof D2.a_2 ? (D2.a_2) boundsProvider : boundsProvider::invoke, continuation);
    }
}
