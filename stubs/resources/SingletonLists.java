// Stand-in for R8-merged statics under the invented name resources.SingletonLists: stringResource (= n1.h_2.p), navigationBarsPadding and windowInsets (WindowInsets.navigationBars).
package resources;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return n1.h_2.p(id, composer);
    }

    /** windowInsetsPadding(modifier, insets) (navigation bars) */
    public static ui.Modifier navigationBarsPadding(X.o_2 modifier, Object insets) {
        return compose.Modifiers.element(modifier, "windowInsetsPadding", insets);
    }

    /** WindowInsets.navigationBars */
    public static y.V_2 windowInsets(runtime.Composer composer) {
        return new y.V_2("navigationBars");
    }
}
