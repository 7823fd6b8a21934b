// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name B.d_2.
package B;

public interface d_2 {
    Object f0(q0.p_2 layoutCoordinates, D2.a_2 rect, kotlin.coroutines.Continuation continuation);
}
