// Stand-in for R8-merged statics under the invented name resources.SingletonLists; here stringResource (= n1.h_2.p). The window-insets members come with the foundation stand-ins.
package resources;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return n1.h_2.p(id, composer);
    }
}
