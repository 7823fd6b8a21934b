// Stand-in for R8-merged material3 statics under the minified name J.r0_2: a/l/j = Button/TextButton/OutlinedButton, f = IconButton, g = MaterialTheme, i = ModalBottomSheetPopup, v/x = MaterialTheme.colorScheme/typography.
package J;

import compose.Ui;

/**
 * The buttons record a clickable labelled with the texts their content shows, with onClick (a kotlin Function0) as
 * its handler; enabled counts only when the $default mask says it was given (bit 2), else it is true. Button
 * content gets a RowScope (y.P_2.INSTANCE), IconButton content none.
 */
public final class r0_2 {
    private r0_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default) */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaultMask) {
        // Shape, colors, elevation, border, contentPadding and interactionSource are ignored here,
        // while material3 buttons draw and lay out with them.
        Ui.button(composer, 1399185516, onClick, modifier, enabled || Ui.isDefault(defaultMask, 2), content, y.P_2.INSTANCE);
    }

    /** TextButton (same parameters as Button) */
    public static void l(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaultMask) {
        Ui.button(composer, 288797557, onClick, modifier, enabled || Ui.isDefault(defaultMask, 2), content, y.P_2.INSTANCE);
    }

    /** OutlinedButton (same parameters as Button) */
    public static void j(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaultMask) {
        Ui.button(composer, -1694808287, onClick, modifier, enabled || Ui.isDefault(defaultMask, 2), content, y.P_2.INSTANCE);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default) */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaultMask) {
        Ui.button(composer, -1142959010, onClick, modifier, enabled || Ui.isDefault(defaultMask, 2), content);
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content, composer, changed): provides the colorScheme
     * (LocalColorScheme, J.m0_2.a) and the typography (LocalTypography, J.F2_2.a) when given, then runs content.
     */
    public static void g(k0_2 colorScheme, Object shapes, E2_2 typography, Object content, runtime.Composer composer, int changed) {
        // Shapes is never provided in this stub, while material3 MaterialTheme also provides
        // LocalShapes.
        composer.startReplaceableGroup(-2127166334);
        Runnable body = () -> Ui.run(content, composer);
        if (typography != null) {
            Runnable inner = body;
            body = () -> composer.provide(F2_2.a, typography, inner);
        }
        if (colorScheme != null) {
            Runnable inner = body;
            body = () -> composer.provide(m0_2.a, colorScheme, inner);
        }
        body.run();
        composer.endGroup(false);
    }

    /** MaterialTheme.colorScheme */
    public static k0_2 v(runtime.Composer composer) {
        return (k0_2) composer.consume(m0_2.a);
    }

    /** MaterialTheme.typography */
    public static E2_2 x(runtime.Composer composer) {
        return (E2_2) composer.consume(F2_2.a);
    }

    /** ModalBottomSheetPopup(properties, onDismissRequest, windowInsets, content, composer, changed): runs content in a node. */
    public static void i(Object properties, Object onDismissRequest, Object windowInsets, Object content,
            runtime.Composer composer, int changed) {
        Ui.node(composer, 1563469366, null, () -> Ui.run(content, composer));
    }
}
