// Stand-in for androidx.compose.material3.CardKt: Card runs its content (ColumnScope y.r_2.a) in a node; Card(onClick) also records a clickable labelled with the content's texts.
package androidx.compose.material3;

import compose.Ui;

public final class CardKt {
    private CardKt() {
    }

    /** Card(modifier, shape, colors, elevation, border, content, composer, changed, default) */
    public static void Card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            runtime.Composer composer, int changed, int defaultMask) {
        Ui.node(composer, 1179185413, modifier, () -> Ui.run(content, composer, y.r_2.a));
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, default) */
    public static void Card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaultMask) {
        Ui.button(composer, -2024281376, onClick, modifier, enabled || Ui.isDefault(defaultMask, 2), content, y.r_2.a);
    }
}
