// Stand-in for androidx.fragment.app.Fragment under the minified name androidx.fragment.app.r_2: only the type is used (FragmentException's fragment).
package androidx.fragment.app;

public class r_2 {
}
