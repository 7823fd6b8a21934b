// Stand-in for androidx.compose.ui.platform.ClipboardManager under the minified name t0.W_2: the interface LocalClipboardManager gives.
package t0;

public interface W_2 {
    /** setText(annotatedString) */
    void a(A0.f_2 text);
}
