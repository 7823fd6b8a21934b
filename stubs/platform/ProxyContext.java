// Stand-in for androidx.compose.ui.platform.ClipboardManager under the invented name platform.ProxyContext (the referral panel's copy target): platform.PlatformService implements it.
package platform;

public interface ProxyContext extends t0.W_2 {
}
