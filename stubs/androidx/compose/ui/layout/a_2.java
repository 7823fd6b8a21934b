// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name androidx.compose.ui.layout.a_2.
package androidx.compose.ui.layout;

public class a_2 {
    public a_2(Object... args) {
    }
    public static <T> T c(Object... args) {
        return null;
    }
}
