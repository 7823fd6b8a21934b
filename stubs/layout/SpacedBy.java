// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(dp) (SpacedAligned) under the readable name layout.SpacedBy: extends y.f_2.
package layout;

public class SpacedBy extends y.f_2 {
    public SpacedBy(float space) {
        super(space);
    }

    public SpacedBy(int space) {
        super(space);
    }
}
