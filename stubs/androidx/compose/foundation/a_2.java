// Stand-in for the R8-merged androidx.compose.foundation BackgroundKt + ClickableKt under the minified name a_2: a = background(modifier, color, shape), d = clickable(modifier, onClick).
package androidx.compose.foundation;

import compose.Modifiers;

public final class a_2 {
    private a_2() {
    }

    /** background(color: packed Color, shape) */
    public static ui.Modifier a(X.o_2 modifier, long color, Object shape) {
        return Modifiers.element(modifier, "background", Long.toHexString(color >>> 32), shape);
    }

    /** clickable$default(onClick): the node it is set on is recorded as a clickable labelled with its texts. */
    public static ui.Modifier d(X.o_2 modifier, Object onClick) {
        return Modifiers.then(modifier, new Modifiers.Click("clickable", true, onClick));
    }
}
