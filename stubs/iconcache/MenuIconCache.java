// Stand-in for the material-icons cache field of Icons.Filled.MoreVert under the readable name iconcache.MenuIconCache: menuIcon (null until built).
package iconcache;

public final class MenuIconCache {
    private MenuIconCache() {
    }

    public static vectors.ImageVector menuIcon;
}
