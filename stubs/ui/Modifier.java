// Stand-in for androidx.compose.ui.Modifier under the readable name ui.Modifier: extends X.o_2; every modifier value of the stand-in is one (compose.Modifiers).
package ui;

import compose.Modifiers;
import compose.ScreenRecord;
import java.util.List;

/**
 * The modifier factories return this type, so their values fit both dialects (X.o_2 and ui.Modifier). As a
 * compose.NodeModifier it is told by the materializer (q0.U_2.i) that the node it is set on is emitted: it marks the
 * node's start in the record and makes the node clickable for each click element (clickable, selectable, toggleable).
 */
public interface Modifier extends X.o_2, compose.NodeModifier {
    @Override
    default Modifier f(X.o_2 other) {
        return Modifiers.then(this, other);
    }

    /** The elements, outermost first. */
    default List<Modifier> elements() {
        return Modifiers.elements(this);
    }

    @Override
    default void onNode(ScreenRecord record) {
        record.nodeStarted();
        for (Modifier element : elements()) {
            if (element instanceof Modifiers.Click) {
                Modifiers.Click click = (Modifiers.Click) element;
                record.clickableNode(click.enabled, click.onClick);
            }
        }
    }
}
