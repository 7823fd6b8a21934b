// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.a_2.
package t0;

public abstract class a_2 extends android.view.View {
    public a_2(android.content.Context context) {
        super(context);
    }

    /** Content(composer, changed) of an AbstractComposeView (compile-only: a library case calls it). */
    public void a(int changed, runtime.Composer composer) {
    }
}
