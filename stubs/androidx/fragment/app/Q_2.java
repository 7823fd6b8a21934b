// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name androidx.fragment.app.Q_2.
package androidx.fragment.app;

public class Q_2 implements android.view.View.OnAttachStateChangeListener {
    public Q_2(Object... args) {
    }
    @Override
    public void onViewAttachedToWindow(android.view.View v) {
    }

    @Override
    public void onViewDetachedFromWindow(android.view.View v) {
    }
}
