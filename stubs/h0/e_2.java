// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the minified name h0.e_2: the $default constructor, b() = build, static a = addPath$default; vectors.ImageVectorBuilder extends it.
package h0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    final ArrayList<List<?>> paths = new ArrayList<>();

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, $mask). */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath$default(builder, pathData, fill, fillAlpha, pathFillType, strokeLineMiter) as R8 left it. */
    public static e_2 a(e_2 builder, List<?> pathData, d0.G_2 fill, float fillAlpha, int pathFillType, float strokeLineMiter) {
        // Drops fill, alpha, fill type and miter, which Compose's addPath keeps on the path.
        builder.paths.add(new ArrayList<Object>(pathData));
        return builder;
    }

    /** build() */
    public f_2 b() {
        return new vectors.ImageVector(name, defaultWidth, defaultHeight, paths);
    }
}
