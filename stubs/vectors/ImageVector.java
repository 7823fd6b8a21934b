// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the readable name vectors.ImageVector: extends h0.f_2 (every built vector is one).
package vectors;

import java.util.List;

public class ImageVector extends h0.f_2 {
    public ImageVector(String name, float defaultWidth, float defaultHeight, List<List<?>> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }
}
