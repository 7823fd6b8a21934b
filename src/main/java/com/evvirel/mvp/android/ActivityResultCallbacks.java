package com.evvirel.mvp.android;

/**
 * R8's group of activity-result callbacks; the id picks the lambda. Id 1 is ProxyMainActivity's VPN
 * permission result (vpnPermissionLauncher$lambda$0), the only one the tree registers.
 */
public final class ActivityResultCallbacks implements androidx.activity.result.ActivityResultCallback {
    public final int id;
    public final Object captured;

    public ActivityResultCallbacks(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The id is never read: every result goes to the VPN permission handler, so captured must
        // be a ProxyMainActivity.
        ProxyMainActivity.onVpnPermissionResult((ProxyMainActivity) this.captured, (e.a_2) result);
    }
}
