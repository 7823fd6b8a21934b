// Stand-in for androidx.compose.foundation.gestures.Orientation under the minified name v.d0_2.
package v;

public enum d0_2 {
    Vertical,
    Horizontal
}
