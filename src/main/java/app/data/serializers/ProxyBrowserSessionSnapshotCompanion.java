/*
 * Returns the shared ProxyBrowserSessionSnapshotSerializer instance, so callers obtain the
 * serializer without building a new descriptor each time.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.ProxyBrowserSessionSnapshot;

import kotlinx.serialization.KSerializer;

public final class ProxyBrowserSessionSnapshotCompanion {
    
    public ProxyBrowserSessionSnapshotCompanion() {
        super();
    }
    
    public final KSerializer<ProxyBrowserSessionSnapshot> serializer() {
        return ProxyBrowserSessionSnapshotSerializer.INSTANCE;
    }
}
