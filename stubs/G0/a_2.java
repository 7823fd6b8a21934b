// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G0.a_2 (CommitTextCommand(text, newCursorPosition)).
package G0;

public final class a_2 {
    public a_2(String text, int newCursorPosition) {
    }
}
