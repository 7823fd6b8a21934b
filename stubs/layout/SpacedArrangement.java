// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(dp) (SpacedAligned) under the readable name layout.SpacedArrangement: extends y.f_2.
package layout;

public class SpacedArrangement extends y.f_2 {
    public SpacedArrangement(float space) {
        super(space);
    }

    public SpacedArrangement(int space) {
        super(space);
    }
}
