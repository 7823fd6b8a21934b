// Stand-in for androidx.compose.ui.node.ComposeUiNode under the minified name s0.j: g = its Companion (only null-checked by the files).
package s0;

public interface j {
    /** The Companion (s0.i_2), typed as the callers declare it. */
    j g = i_2.INSTANCE;
}
