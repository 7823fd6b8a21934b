// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(dp) (SpacedAligned) under the readable name columns.Spacing: extends y.f_2.
package columns;

public class Spacing extends y.f_2 {
    public Spacing(float space) {
        super(space);
    }

    public Spacing(int space) {
        super(space);
    }
}
