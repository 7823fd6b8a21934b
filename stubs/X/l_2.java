// Stand-in for androidx.compose.ui.Modifier.Companion under the minified name X.l_2: b = the empty Modifier (also ui.ModifierCompanion.INSTANCE and ui.EmptyModifier.INSTANCE).
package X;

import java.util.Collections;
import java.util.List;

public final class l_2 implements ui.ModifierCompanion, ui.EmptyModifier {
    /** Modifier (the companion object, the empty modifier) */
    public static final l_2 b = new l_2();

    private l_2() {
    }

    /** then(other) = other */
    @Override
    public ui.Modifier f(o_2 other) {
        return compose.Modifiers.then(this, other);
    }

    @Override
    public List<ui.Modifier> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
