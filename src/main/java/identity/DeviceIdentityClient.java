package identity;

import android.content.Context;

/** The session store (storage.DeviceIdentityClient) under the package name the VPN service's files import. */
public class DeviceIdentityClient extends storage.DeviceIdentityClient {
    /**
     * Adds nothing to the store; it only passes the context on.
     */
    public DeviceIdentityClient(Context context) {
        super(context);
    }
}
