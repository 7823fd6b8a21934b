// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.O_2.
package E;

public enum O_2 {
    Cursor, SelectionStart, SelectionEnd;
}
