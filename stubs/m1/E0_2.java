// Stand-in for androidx.core.view.WindowInsetsControllerCompat under the minified name m1.E0_2: a = its Impl (x = transient bars by swipe, l = hide the system bars, y = show the given types), on the platform WindowInsetsController.
package m1;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class E0_2 {
    /** mImpl */
    public final Impl a;

    public E0_2(Window window, View view) {
        // The view goes unused, and getInsetsController needs API 30, while the compat class also
        // serves older devices.
        this.a = new Impl(window);
    }

    public static final class Impl {
        private final Window window;

        Impl(Window window) {
            this.window = window;
        }

        private WindowInsetsController controller() {
            return window.getInsetsController();
        }

        /** systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE */
        public void x() {
            WindowInsetsController controller = controller();
            if (controller != null) {
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }

        /** hide(systemBars()) */
        public void l() {
            WindowInsetsController controller = controller();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
            }
        }

        /** show(types) */
        public void y(int types) {
            WindowInsetsController controller = controller();
            if (controller != null) {
                controller.show(types);
            }
        }
    }
}
