// Stand-in for androidx.compose.runtime.Composer.Companion under the minified name L.l_2: a = Empty, the sentinel of an unset slot.
package L;

public final class l_2 {
    private l_2() {
    }

    /** Composer.Empty: rememberedValue() returns it for a slot that holds nothing yet. */
    public static final U_2 a = U_2.EMPTY;
}
