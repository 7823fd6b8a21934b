// Stand-in for kotlin.Unit under the minified name q2.y_2: its static a is the real Unit.INSTANCE.
package q2;

public class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    protected y_2() {
    }
}
