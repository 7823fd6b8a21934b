// Stand-in for androidx.compose.foundation.text.Handle under the minified name E.O_2.
package E;

public enum O_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
