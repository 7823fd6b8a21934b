// Stand-in for androidx.compose.material3.ModalBottomSheetProperties under the minified name J.Q0_2: a plain value (securePolicy, shouldDismissOnBackPress).
package J;

public class Q0_2 {
    public final boolean shouldDismissOnBackPress;

    public Q0_2(boolean shouldDismissOnBackPress) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress;
    }
}
