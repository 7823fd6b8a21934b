// Stand-in for the onImeActionPerformed / onValueChange lambda type of the foundation text field under the minified name E.w (a Function1, l = invoke); app.settings.w extends it.
package E;

public abstract class w extends E2.k implements D2.c_2 {
    protected w() {
        super(1);
    }
}
