// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt: BasicTextField runs its decorationBox with an innerTextField (a D2.e_2) that records the field, labelled with the texts shown before it.
package androidx.compose.foundation.text;

import compose.ScreenRecord;
import compose.Ui;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     * decorationBox, composer, changed, changed1, default). decorationBox is a Function3 (innerTextField, composer,
     * changed); without one the field is recorded unlabelled.
     */
    public static void BasicTextField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, runtime.Composer composer, int changed, int changed1,
            int defaultMask) {
        boolean isEnabled = (enabled || Ui.isDefault(defaultMask, 3)) && !(readOnly && !Ui.isDefault(defaultMask, 4));
        Ui.node(composer, -454732590, modifier, () -> {
            ScreenRecord record = Ui.record(composer);
            InnerTextField inner = new InnerTextField(record, record.mark(), value, isEnabled, onValueChange);
            Ui.run(decorationBox, composer, inner);
            // Records the field even when the decorationBox never calls innerTextField; Compose
            // would show no field then.
            inner.k(composer, 0);
        });
    }

    /** The innerTextField a decorationBox calls (once): records the field. */
    private static final class InnerTextField implements D2.e_2 {
        private final ScreenRecord record;
        private final int mark;
        private final String value;
        private final boolean enabled;
        private final Object onValueChange;
        private boolean recorded;

        InnerTextField(ScreenRecord record, int mark, String value, boolean enabled, Object onValueChange) {
            this.record = record;
            this.mark = mark;
            this.value = value;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
        }

        @Override
        public Object k(Object composer, Object changed) {
            if (!recorded) {
                recorded = true;
                record.field(record.textSince(mark), value, enabled, onValueChange);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
