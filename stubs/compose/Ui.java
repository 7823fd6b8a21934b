// Own class of the Compose stand-in: the code the material3/foundation composable stand-ins share (run content lambdas, emit a plain layout node, record texts, clickables, fields, checkboxes).
package compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Each composable stand-in keeps its slots in a replaceable group of its own key (so state remembered by the content
 * it runs stays in place across runs), runs its content lambdas once at the arity it is given (composer and changed
 * = 0 after the receiver, if any) and writes what a person would see and use into the {@link ScreenRecord}.
 */
public final class Ui {
    private static final Integer CHANGED = 0;

    private Ui() {
    }

    /** Invokes a content lambda (any kotlin FunctionN alias) with the receiver arguments, the composer and changed 0. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void run(Object content, runtime.Composer composer, Object... receivers) {
        if (content == null) {
            return;
        }
        switch (receivers.length) {
            case 0:
                ((Function2) content).invoke(composer, CHANGED);
                break;
            case 1:
                ((Function3) content).invoke(receivers[0], composer, CHANGED);
                break;
            default:
                ((Function4) content).invoke(receivers[0], receivers[1], composer, CHANGED);
                break;
        }
    }

    public static ScreenRecord record(runtime.Composer composer) {
        return composer.composition() != null ? ScreenRecord.of(composer) : ScreenRecord.current();
    }

    /** The shown string of a text argument (String, AnnotatedString, any CharSequence). */
    public static String string(Object text) {
        return text == null ? "" : text.toString();
    }

    /**
     * A leaf composable (Text, Icon): runs body; when the modifier carries a click element, the texts body recorded
     * become the label of a clickable with that handler.
     */
    public static void leaf(runtime.Composer composer, int key, Object modifier, Runnable body) {
        composer.startReplaceableGroup(key);
        Modifiers.Click click = Modifiers.clickOf(modifier);
        ScreenRecord record = record(composer);
        int mark = record.mark();
        body.run();
        if (click != null) {
            record.endClickable(mark, click.enabled, click.onClick);
        }
        composer.endGroup(false);
    }

    /**
     * A layout node as the inline Layout emits it (a Box, Column, Surface, ...): the node group, the modifier
     * materialized (so click elements make it clickable), then body in the node's content group.
     */
    public static void node(runtime.Composer composer, int key, Object modifier, Runnable body) {
        composer.startReplaceableGroup(key);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(s0.i_2.b);
        } else {
            composer.useNode();
        }
        // Compose's Layout also runs an update block that sets the measure policy and locals on
        // the node; here only the modifier is materialized.
        run(q0.U_2.i(modifier), composer, new L.B0_2(composer));
        composer.startReplaceableGroup(2058660585);
        body.run();
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A button (Button, TextButton, OutlinedButton, IconButton, Card(onClick), DropdownMenuItem): runs the content
     * (with the receiver, if any), then records a clickable labelled with the texts the content recorded.
     */
    public static void button(runtime.Composer composer, int key, Object onClick, Object modifier, boolean enabled,
            Object content, Object... receivers) {
        node(composer, key, modifier, () -> {
            ScreenRecord record = record(composer);
            int mark = record.mark();
            run(content, composer, receivers);
            record.endClickable(mark, enabled, onClick);
        });
    }

    /**
     * A text field: label (else placeholder) texts make its label; the icon, prefix, suffix and supporting lambdas
     * run too; records the field with its value and onValueChange (a kotlin Function1 taking the new String).
     */
    public static void field(runtime.Composer composer, int key, String value, Object onValueChange, Object modifier,
            boolean enabled, Object label, Object placeholder, Object... decorations) {
        node(composer, key, modifier, () -> {
            ScreenRecord record = record(composer);
            int mark = record.mark();
            run(label, composer);
            String shown = record.textSince(mark);
            if (value == null || value.isEmpty()) {
                int placeholderMark = record.mark();
                run(placeholder, composer);
                if (shown.isEmpty()) {
                    shown = record.textSince(placeholderMark);
                }
            }
            for (Object decoration : decorations) {
                run(decoration, composer);
            }
            record.field(shown, value, enabled, onValueChange);
        });
    }

    /** A checkbox labelled with the texts of the node (Row) it is in; onCheckedChange takes the new Boolean. */
    public static void checkbox(runtime.Composer composer, int key, boolean checked, Object onCheckedChange, Object modifier) {
        composer.startReplaceableGroup(key);
        record(composer).checkboxInNode(checked, onCheckedChange);
        composer.endGroup(false);
    }

    /** A Function1 taking the new Boolean that calls onClick (a RadioButton recorded as a checkbox). */
    public static Function1<Object, Object> clickAsCheck(Object onClick) {
        return checked -> ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
    }

    /** $default mask: true when the argument at this index was left at its default. */
    public static boolean isDefault(int defaultMask, int index) {
        return (defaultMask & (1 << index)) != 0;
    }
}
