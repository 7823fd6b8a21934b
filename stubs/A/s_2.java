// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.s_2 (LazyLayout's SubcomposeSlotReusePolicy).
package A;

public final class s_2 {
    public s_2(Object... args) {
    }
}
