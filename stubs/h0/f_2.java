// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the minified name h0.f_2: name, size and paths as built (nothing is drawn); vectors.ImageVector extends it.
package h0;

import java.util.Collections;
import java.util.List;

public class f_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    /** One entry a path: its list of path nodes. */
    public final List<List<?>> paths;

    /**
     * No viewport, tint or group tree, unlike Compose's ImageVector.
     */
    public f_2(String name, float defaultWidth, float defaultHeight, List<List<?>> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = Collections.unmodifiableList(paths);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
