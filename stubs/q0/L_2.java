// Stand-in for androidx.compose.ui.layout.PinnableContainerKt under the minified name q0.L_2: a = LocalPinnableContainer (default null).
package q0;

public final class L_2 {
    private L_2() {
    }

    public static final L.H a = new L.H("LocalPinnableContainer", () -> null);
}
