// Stand-in for the material-icons getter Icons.Filled.Close under the readable name icons.CommonIcons: closeIcon() builds it once.
package icons;

import runtime.PathBuilder;
import vectors.ImageVector;
import vectors.ImageVectorBuilder;

public final class CommonIcons {
    private static ImageVector close;

    private CommonIcons() {
    }

    public static synchronized ImageVector closeIcon() {
        if (close == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(2);
            path.moveTo(19f, 6.41f);
            path.lineTo(17.59f, 5f);
            path.lineTo(12f, 10.59f);
            path.lineTo(6.41f, 5f);
            path.lineTo(5f, 6.41f);
            path.lineTo(10.59f, 12f);
            path.lineTo(5f, 17.59f);
            path.lineTo(6.41f, 19f);
            path.lineTo(12f, 13.41f);
            path.lineTo(17.59f, 19f);
            path.lineTo(19f, 17.59f);
            path.lineTo(13.41f, 12f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new paint.SolidColor(paint.Colors.Black), 1f, 2, 1f);
            close = builder.build();
        }
        return close;
    }
}
