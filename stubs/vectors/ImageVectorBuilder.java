// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the readable name vectors.ImageVectorBuilder: extends h0.e_2 (build, addPath).
package vectors;

import java.util.List;

public class ImageVectorBuilder extends h0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static h0.e_2 addPath(h0.e_2 builder, List<?> pathData, d0.G_2 fill, float fillAlpha, int pathFillType, float strokeLineMiter) {
        return a(builder, pathData, fill, fillAlpha, pathFillType, strokeLineMiter);
    }

    public ImageVector build() {
        return (ImageVector) b();
    }
}
