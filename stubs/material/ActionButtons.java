// Stand-in for androidx.compose.material3.IconKt under the readable name material.ActionButtons: ActionButton = Icon(ImageVector) (J.y0_2.b).
package material;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static void ActionButton(Object imageVector, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed, int defaultMask) {
        J.y0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaultMask);
    }
}
