// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under the minified name B.d_2: the tree's Operation is that interface; this name extends it, f0 = bringChildIntoView and Operation.invoke hands on to it.
package B;

public interface d_2 extends app.compose.Operation {
    Object f0(q0.p_2 layoutCoordinates, D2.a_2 rect, kotlin.coroutines.Continuation continuation);

    @Override
    default Object invoke(q0.p_2 owner, kotlin.jvm.functions.Function0 boundsProvider, kotlin.coroutines.Continuation continuation) {
        return f0(owner, boundsProvider::invoke, continuation);
    }
}
