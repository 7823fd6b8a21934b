package com.evvirel.mvp.android;

/**
 * R8 outline of the composition steps the screens repeat, under another name: the same code as
 * GeneralUtils' writeIndexedPair (the key-hash set) and writeFlags (four group ends). ComposeGroups and
 * ComposeNodeHelpers are the same outline under two more names.
 */
public class ComposeHelpers {
    /**
     * Protected so that the two alias classes can extend it.
     */
    protected ComposeHelpers() {
    }

    /**
     * setter must be an encoding.Encoder, or the cast throws ClassCastException.
     */
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        GeneralUtils.writeIndexedPair(hash, composer, value, (encoding.Encoder) setter);
    }

    /**
     * The four flags pass on in the same order.
     */
    public static void endGroups(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GeneralUtils.writeFlags(composer, first, second, third, fourth);
    }
}
