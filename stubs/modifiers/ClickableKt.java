// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name modifiers.ClickableKt.
package modifiers;

public class ClickableKt {
    public ClickableKt(Object... args) {
    }
    public static <T> T clickable(Object... args) {
        return null;
    }
}
