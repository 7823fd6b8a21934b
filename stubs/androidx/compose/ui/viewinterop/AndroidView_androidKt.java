// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: AndroidView makes its View once with the composition's context, puts it under the composition's host view and calls update every run.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import compose.RememberObserver;
import compose.ScreenRecord;
import compose.Ui;
import kotlin.jvm.functions.Function1;

/**
 * The view is made by factory (a kotlin Function1 taking the Context: LocalContext, the Activity under setContent)
 * on the first run and remembered; each run records it (ScreenRecord.androidView adds it to the host view when it has
 * no parent) and calls update(view). When the AndroidView leaves the composition (or the composition is disposed)
 * the view is taken out of the host and onRelease(view) is called.
 */
public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    /** AndroidView(factory, modifier, update, composer, changed, default) */
    public static void AndroidView(Object factory, Object modifier, Object update, runtime.Composer composer,
            int changed, int defaultMask) {
        AndroidView(factory, modifier, null, null, update, composer, changed, defaultMask);
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update, composer, changed, default) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AndroidView(Object factory, Object modifier, Object onReset, Object onRelease, Object update,
            runtime.Composer composer, int changed, int defaultMask) {
        // onReset is ignored; Compose calls it when the view is reused, as in lazy lists.
        composer.startReplaceableGroup(-1783766393);
        ScreenRecord record = Ui.record(composer);
        Object remembered = composer.rememberedValue();
        Holder holder;
        if (remembered instanceof Holder) {
            holder = (Holder) remembered;
            holder.onRelease = onRelease;
        } else {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            holder = new Holder((View) ((Function1) factory).invoke(context), record, onRelease);
            composer.updateRememberedValue(holder);
        }
        record.androidView(holder.view);
        // update runs on every run; Compose reruns it only when state it read changes.
        if (update != null) {
            ((Function1) update).invoke(holder.view);
        }
        composer.endGroup(false);
    }

    /** The remembered view; told when it leaves the composition. */
    private static final class Holder implements RememberObserver {
        final View view;
        final ScreenRecord record;
        Object onRelease;

        Holder(View view, ScreenRecord record, Object onRelease) {
            this.view = view;
            this.record = record;
            this.onRelease = onRelease;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void onForgotten() {
            record.removeAndroidView(view);
            if (onRelease != null) {
                ((Function1) onRelease).invoke(view);
            }
        }
    }
}
