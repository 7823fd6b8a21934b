// Stand-in for androidx.compose.material3.SheetState under the minified name J.W1_2 (library-internal): c = the anchored-draggable state (c.b = confirmValueChange), d = density.
package J;

public class W1_2 {
    public final Draggable c;
    /** density */
    public M0.b_2 d;

    public W1_2(Object confirmValueChange) {
        this.c = new Draggable(confirmValueChange);
    }

    /** AnchoredDraggableState as the sheet lambdas read it (its own minified name is not used). */
    public static final class Draggable {
        /** confirmValueChange: (SheetValue) -> Boolean */
        public final Object b;

        public Draggable(Object confirmValueChange) {
            this.b = confirmValueChange;
        }
    }
}
