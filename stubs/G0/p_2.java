// Stand-in for androidx.compose.ui.text.input.OffsetMapping under the minified name G0.p_2: c = transformedToOriginal.
package G0;

public interface p_2 {
    int c(int offset);
}
