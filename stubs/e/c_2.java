// Stand-in for androidx.activity.result.ActivityResultLauncher under its minified name e.c_2: a(input) launches.
package e;

import android.app.Activity;

import androidx.fragment.app.G_2;

public final class c_2 {
    private final Activity activity;
    private final G_2 contract;
    private final int requestCode;

    public c_2(Activity activity, G_2 contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void a(Object input) {
        // No result callback is registered here, unlike the real launcher; the result reaches the
        // activity's onActivityResult under requestCode.
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
