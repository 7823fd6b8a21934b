// Stand-in for androidx.compose.material3.ColorScheme under the readable name material.AppColors: extends J.k0_2 and adds the renamer's fields accent, iconTint, muted, primary, containerColor, contentColor.
package material;

/**
 * The concrete ColorScheme: LocalColorScheme's value is cast to J.k0_2 in some files and to AppColors in others, so
 * every scheme is an AppColors. accent = primary, iconTint = onSurfaceVariant, muted = outline; refresh() sets them
 * again after the slot fields were changed (a lightColorScheme/darkColorScheme builder calls it).
 */
public class AppColors extends J.k0_2 {
    public long accent;
    public long iconTint;
    public long muted;

    public AppColors() {
        refresh();
    }

    public AppColors refresh() {
        accent = a;
        iconTint = s;
        muted = A;
        return this;
    }

    // Further renamer names, read through ButtonComposables.colors(composer): primary = a, containerColor = a (the
    // action button's container), contentColor = b. The color scheme builders (J.m0_2.f/c) set them with the slots.
    public long primary = a;
    public long containerColor = a;
    public long contentColor = b;
}
