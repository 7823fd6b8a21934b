/*
 * A layout-attached responder that keeps its v.p_2 coordinates and publishes itself as the value
 * of an r0.i_2 keyed by c_2.a, which h() returns. f0 wraps the F0 computation in an m_2 case 0 and
 * runs it together with the coordinates and policy through LaunchPairLambda. F0 places the
 * policy's rectangle in root coordinates.
 */
package B;

import O2.A_2;

import q2.y_2;

import v.p_2;

public final class n_2 extends a_2 implements d_2 {
    public final p_2 y;
    public final r0.i_2 z;

    public n_2(p_2 layoutCoordinates) {
        this.y = layoutCoordinates;
        r0.h_2 key = c_2.a;
        r0.i_2 mutableState = new r0.i_2(key);
        mutableState.g.setValue(this);
        this.z = mutableState;
    }

    /**
     * Returns null when E0 gives no root coordinates, when s() is false for the coordinates, or
     * when the action yields no box. Otherwise it offsets the box by the coordinates' top-left in
     * root, e.g. bounds at (40, 100) move a box with left 5 to 45.
     */
    public static final c0.d_2 F0(n_2 node, q0.p_2 layoutCoordinates, D2.a_2 action) {
        q0.p_2 rootCoordinates = node.E0();
        if (rootCoordinates == null) {
            return null;
        }
        if (!layoutCoordinates.s()) {
            layoutCoordinates = null;
        }
        if (layoutCoordinates == null) {
            return null;
        }
        c0.d_2 boundingBox = (c0.d_2) action.b();
        if (boundingBox == null) {
            return null;
        }
        c0.d_2 boundsInRoot = rootCoordinates.U(layoutCoordinates, false);
        return boundingBox.f(n3.d_2.n(boundsInRoot.a, boundsInRoot.b));
    }

    @Override
    public final Object f0(q0.p_2 layoutCoordinates, D2.a_2 policyProvider, kotlin.coroutines.Continuation continuation) {
        Object obj = A_2.e(new app.compose.LaunchPairLambda(this, layoutCoordinates, policyProvider, new m_2(this, layoutCoordinates, policyProvider, 0), null), continuation);
        // The suspended marker is passed through unchanged so the caller suspends instead of
        // resuming early.
        if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return y_2.a;
    }

    @Override
    public final n1.l_2 h() {
        return this.z;
    }
}
