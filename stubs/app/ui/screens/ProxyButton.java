// Stand-in for an R8-merged class under the invented name app.ui.screens.ProxyButton; here stringResource (material3 Button comes with the material3 stand-ins).
package app.ui.screens;

public final class ProxyButton {
    private ProxyButton() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return n1.h_2.p(id, composer);
    }
}
