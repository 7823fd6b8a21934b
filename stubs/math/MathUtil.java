// Stand-in for the material-icons cache field of Icons.Filled.Info under the readable name math.MathUtil: infoIcon (null until built).
package math;

public final class MathUtil {
    private MathUtil() {
    }

    public static vectors.ImageVector infoIcon;
}
