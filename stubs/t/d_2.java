// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t.d_2 (AnimatableKt: Animatable(initialValue)).
package t;

public final class d_2 {
    private d_2() {
    }
    public static t.c_2 a(float initialValue) {
        return new t.c_2(initialValue);
    }
}
