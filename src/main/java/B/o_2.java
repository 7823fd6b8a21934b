/*
 * Brings a rectangle on screen through the platform view: the View is fetched through the owner's
 * composition local, the rectangle from policyProvider is shifted by the coordinates' root offset,
 * and the view is asked to show it. A null rectangle leaves the view untouched, and f0 completes
 * without suspending.
 */
package B;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import q0.U_2;
import q0.p_2;

import q2.y_2;

public final class o_2 implements d_2 {
    public final s0.k j;

    public o_2(s0.k owner) {
        this.j = owner;
    }

    // Asks the hosting view to scroll the requested rectangle on screen.
    @Override
    public final Object f0(p_2 layoutCoordinate, D2.a_2 policyProvider, kotlin.coroutines.Continuation continuation) {
        c0.d_2 bounds;
        s0.k owner = this.j;
        View view = (View) s0.f_2.p(owner, AndroidCompositionLocals_androidKt.f);
        long localToRoot = U_2.j(layoutCoordinate);
        c0.d_2 rect = (c0.d_2) policyProvider.b();
        if (rect != null) {
            bounds = rect.f(localToRoot);
        } else {
            bounds = null;
        }
        if (bounds != null) {
            // The float edges are cast to int, truncating toward zero, e.g. 10.7 becomes 10; false
            // requests a non-immediate scroll.
            view.requestRectangleOnScreen(new Rect((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d), false);
        }
        return y_2.a;
    }
}
