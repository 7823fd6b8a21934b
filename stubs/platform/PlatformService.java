// Stand-in for LocalClipboardManager's value (androidx.compose.ui.platform.AndroidClipboardManager) under the invented name platform.PlatformService: t0.h_2, also platform.ProxyContext.
package platform;

public class PlatformService extends t0.h_2 implements ProxyContext {
    public PlatformService(android.content.Context context) {
        super(context);
    }
}
