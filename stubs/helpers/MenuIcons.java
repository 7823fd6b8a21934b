// Stand-in for the material-icons getter Icons.Filled.MoreVert under the readable name helpers.MenuIcons: menuIcon() builds it once into iconcache.MenuIconCache.menuIcon.
package helpers;

import iconcache.MenuIconCache;
import runtime.PathBuilder;
import vectors.ImageVector;
import vectors.ImageVectorBuilder;

public final class MenuIcons {
    private MenuIcons() {
    }

    public static ImageVector menuIcon() {
        ImageVector icon = MenuIconCache.menuIcon;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(2);
            for (float y : new float[] {8f, 14f, 20f}) {
                path.moveTo(12f, y);
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
                path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f);
                path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
                path.close();
            }
            ImageVectorBuilder.addPath(builder, path.nodes, new paint.SolidColor(paint.Colors.Black), 1f, 2, 1f);
            icon = builder.build();
            MenuIconCache.menuIcon = icon;
        }
        return icon;
    }
}
