// Stand-in for androidx.compose.runtime.ComposerImpl under the minified name L.p_2: the one composer class; the code is in runtime.Composer.
package L;

import compose.Composition;

/**
 * Adds R8's member names to runtime.Composer (which also makes it an output.DataWriter). The fields O, P and a_3
 * mirror inserting, compoundKeyHash and applier.
 */
public class p_2 extends runtime.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;
    /** applier */
    public final d_2 a_3;

    public p_2(Composition composition) {
        super(composition);
        this.a_3 = applier;
        publish();
    }

    @Override
    protected final void publish() {
        // O and P are copies, current only as of the last publish(), whereas ComposerImpl's
        // inserting and compoundKeyHash are live.
        O = inserting;
        P = compoundKeyHash;
    }

    /** startReplaceableGroup */
    public final void U(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): t(false) ends a group, t(true) a node. */
    public final void t(boolean isNode) {
        endGroup(isNode);
    }

    /** startReusableNode */
    public final void X() {
        startReusableNode();
    }

    /** createNode(factory) */
    public final void o(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public final void j0() {
        useNode();
    }

    /** rememberedValue */
    public final Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** getSkipping */
    public final boolean B() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void P() {
        skipToGroupEnd();
    }

    /** changed(Any?) */
    public final boolean g(Object value) {
        return changed(value);
    }

    /** changed(Int) */
    public final boolean e(int value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean i(Object value) {
        return changedInstance(value);
    }

    /** getCurrentCompositionLocalMap */
    public final runtime.LocalMap p() {
        return currentCompositionLocalMap();
    }

    /** consume(CompositionLocal) */
    public final Object m(Object local) {
        return consume(local);
    }

    // ComposerImpl's reader state, as B.m_2's library case (withReader) swaps it; compile-only here.
    /** reader's slot state */
    public M.b_2 L_3;
    /** pending placement state */
    public C0_2 F;
    /** core group indices */
    public int[] n;
    /** provider updates */
    public A.D_2 u;
}
