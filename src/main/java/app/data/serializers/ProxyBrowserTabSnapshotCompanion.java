/*
 * Returns the one shared ProxyBrowserTabSnapshotSerializer, so every caller reuses the same
 * serializer and descriptor objects.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.ProxyBrowserTabSnapshot;

import kotlinx.serialization.KSerializer;

public final class ProxyBrowserTabSnapshotCompanion {
    
    public ProxyBrowserTabSnapshotCompanion() {
        super();
    }
    
    public final KSerializer<ProxyBrowserTabSnapshot> serializer() {
        return ProxyBrowserTabSnapshotSerializer.INSTANCE;
    }
}
