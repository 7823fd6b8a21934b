// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the invented name foundation.ScrollState (ListItem remembers one for its Surface): created with no arguments.
package foundation;

/**
 * Has no interactions flow or emit, unlike MutableInteractionSource.
 */
public class ScrollState {
    public ScrollState() {
    }
}
