// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name P0.j.
package P0;

public abstract class j extends android.view.View {
    public j(android.content.Context context) {
        super(context);
    }
}
