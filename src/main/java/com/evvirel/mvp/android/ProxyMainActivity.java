/*
 * Hosts the proxy screen backed by ProxyViewModel and links it to the platform. It applies and
 * stores the UI language, reads referral values from incoming links, requests VPN permission, and
 * stops the VPN service when the activity finishes. The constructor sets up the lazy view model, a
 * lifecycle observer and the permission launcher, which registerForActivityResult requires to
 * exist before the activity starts. onCreate passes the observer on, handles the launch intent and
 * sets the content; onNewIntent handles later intents; onDestroy releases the observer and may
 * stop the service.
 */
package com.evvirel.mvp.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirel.mvp.android.proxy.ProxyInputKt;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyVpnService;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import storage.DeviceIdentityClient;

public final class ProxyMainActivity extends AppCompatActivity {
    public static final int $stable = 8;
    private final Lazy viewModel$delegate;
    /**
     * The same instance goes to the add call in onCreate and to the matching remove call in
     * onDestroy.
     */
    private final ActivityLifecycleObserver processLifecycleObserver;
    /**
     * requestVpnPermission launches through it, and the result reaches
     * vpnPermissionLauncher$lambda$0 through onVpnPermissionResult.
     */
    private final e.c_2 vpnPermissionLauncher;

    public ProxyMainActivity() {
        b.n_2 factoryProducer = new b.n_2(this, 7);
        this.viewModel$delegate = new A0.l_2(Reflection.getOrCreateKotlinClass(ProxyViewModel.class), new b.n_2(this, 8), factoryProducer, new b.n_2(this, 9));
        this.processLifecycleObserver = new ActivityLifecycleObserver(this);
        this.vpnPermissionLauncher = this.registerForActivityResult(new androidx.fragment.app.G_2(2), new ActivityResultCallbacks(1, this));
    }

    /**
     * Uses the same en/ru normalization as MainActivity. The normalized value is stored and
     * published through languageState, while the final call gets the raw tag.
     */
    public final void applyLanguage(String language) {
        ProxyViewModel viewModel = this.getViewModel();
        String trimmed = StringsKt.trim(language).toString();
        String normalized;
        if (trimmed != null) {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            normalized = "en";
            if (!M2.p_2.e1(lowerCase, "en", false)) {
                normalized = "ru";
            }
        } else {
            normalized = "ru";
        }

        ((SharedPreferences)viewModel.sessionStore.sharedPreferences).edit().putString("language", a.a_2.J(normalized)).apply();
        kotlinx.coroutines.flow.MutableStateFlow languageState = viewModel.languageState;
        // setValue replaces the value outright, so observers of languageState only ever receive en
        // or ru from this method.
        languageState.setValue(normalized);
        i.o_2.k(i1.h_2.a(language));
    }

    // Entry point used by the permission launcher's callback
    public static void onVpnPermissionResult(ProxyMainActivity activity, e.a_2 result) {
        vpnPermissionLauncher$lambda$0(activity, result);
    }

    public final ProxyViewModel getViewModel() {
        return (ProxyViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Saves referral and affiliate values from links with the custom scheme. The route is the
     * trimmed, lowercased host, or the path when the host is empty, and only the route referral is
     * acted on. For example, no host with a path of /Referral/ gives the route referral. Any other
     * intent is ignored without error.
     */
    private final void handleReferralIntent(Intent intent) {
        int start = 0;
        ProxyViewModel viewModel = this.getViewModel();
        String normalizedPath = null;
        // A null intent, or one with no data, leaves data null.
        String data = intent != null ? intent.getDataString() : null;

        Object parsed;
        try {
            // Uri.parse throws on null, so missing data also ends in the failure branch and then a
            // null uri rather than an exception.
            parsed = Uri.parse(data);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        Uri uri = (Uri)(parsed instanceof Result.Failure ? null : parsed);
        // Stops unless parsing succeeded and the scheme check passes.
        if (uri != null && M2.p_2.Y0(uri.getScheme(), "smartinternet")) {
            String host = uri.getHost();
            String trimmedHost;
            String route;
            if (host != null && (trimmedHost = StringsKt.trim(host).toString()) != null) {
                route = trimmedHost.toLowerCase(Locale.ROOT);
            } else {
                route = null;
            }

            String empty = "";
            // A missing host is treated as an empty route.
            if (route == null) {
                route = "";
            }

            // Without a host the route is taken from the path, with surrounding slashes removed
            if (M2.p_2.Z0(route)) {
                String path = uri.getPath();
                if (path != null) {
                    String trimmedPath = StringsKt.trim(path).toString();
                    if (trimmedPath != null) {
                        char[] slashes = new char[]{'/'};
                        int end = trimmedPath.length() - 1;
                        int startFound = 0;

                        // Two-phase trim: while startFound is 0, start moves past leading slashes;
                        // then end moves back past trailing ones. For example, //ab/ gives start 2
                        // and end 3, so ab. An all-slash path ends with start past end and yields
                        // an empty string.
                        while(start <= end) {
                            boolean isSlash = ArraysKt.contains(slashes, trimmedPath.charAt(startFound == 0 ? start : end));
                            if (startFound == 0) {
                                if (!isSlash) {
                                    startFound = 1;
                                    continue;
                                }
                                ++start;
                                continue;
                            }

                            if (!isSlash) {
                               break;
                            }

                            --end;
                        }

                        String strippedPath = trimmedPath.subSequence(start, end + 1).toString();
                        if (strippedPath != null) {
                            normalizedPath = strippedPath.toLowerCase(Locale.ROOT);
                        }
                    }
                }

                // A null path also leaves the route empty, which matches nothing below.
                route = normalizedPath != null ? normalizedPath : empty;
            }

            if (route.equals("referral")) {
                // Reads query keys rt and at. Each sanitizer result is saved only when non-null,
                // so a valid value is stored even if the other one comes back null.
                String referralToken = ProxyInputKt.sanitizeToken(uri.getQueryParameter("rt"));
                String affiliateCode = ProxyInputKt.sanitizeAffiliateCode(uri.getQueryParameter("at"));
                if (referralToken != null || affiliateCode != null) {
                    // Nothing is saved or cleared for a null value; only the non-null results
                    // reach the store.
                    DeviceIdentityClient store = viewModel.sessionStore;
                    if (referralToken != null) {
                        store.saveReferralToken(referralToken);
                    }

                    if (affiliateCode != null) {
                        store.saveAffiliateCode(affiliateCode);
                    }
                }
            }
        }
    }

    /**
     * VpnService.prepare returns null when permission is already granted, so the view model
     * reloads at once. Otherwise the returned intent is launched, and the result handler decides
     * what happens next.
     */
    public final void requestVpnPermission() {
        Intent intent = VpnService.prepare(this);
        if (intent == null) {
            this.getViewModel().reloadCurrent();
            return;
        }
        this.vpnPermissionLauncher.a(intent);
    }

   /**
    * A grant only calls reloadCurrent. Any other result clears vpnPermissionPending and puts the
    * localized denial message into errorMessageState.
    */
   private static final void vpnPermissionLauncher$lambda$0(ProxyMainActivity this$0, e.a_2 result) {
      // -1 is the result code for a granted permission
      if (result.j_2 == -1) {
         this$0.getViewModel().reloadCurrent();
      } else {
         ProxyViewModel viewModel = this$0.getViewModel();
         viewModel.vpnPermissionPending = false;
         String message = viewModel.getLocalizedString(R.string.vpn_permission_denied);
         kotlinx.coroutines.flow.MutableStateFlow errorMessageState = viewModel.errorMessageState;
         errorMessageState.setValue(message);
      }

   }

   @Override
   public void attachBaseContext(Context newBase) {
      // Same stored-language step as MainActivity, done before super.attachBaseContext.
      SharedPreferences preferences = newBase.getApplicationContext().getSharedPreferences("smart_browser_android", 0);
      a.a_2.e(P1.U_2.m);
      String language = null;
      String storedLanguage = preferences.getString("language", null);
      if (storedLanguage != null) {
         language = a.a_2.J(storedLanguage);
      }

      if (language != null) {
         i.o_2.k(i1.h_2.a(language));
      }

      super.attachBaseContext(newBase);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      b.p_2.a(this);
      // WebView debugging only for debuggable builds
      WebView.setWebContentsDebuggingEnabled((this.getApplicationInfo().flags & 2) != 0);
      androidx.lifecycle.E_2.r.o.a(this.processLifecycleObserver);
      // Handles the intent that started the activity; onNewIntent covers intents that arrive later
      // at this instance.
      this.handleReferralIntent(this.getIntent());
      app.settings.ScreenContentLambda content = new app.settings.ScreenContentLambda(9, this);
      c.c_2.a(this, new T.a_2(-1694645252, content, true));
   }

   @Override
   public void onDestroy() {
      // Runs before the finishing check, so the observer is released on every destroy, including
      // configuration changes.
      androidx.lifecycle.E_2.r.o.b(this.processLifecycleObserver);
      // Stop the VPN service only when the activity is really going away
      if (this.isFinishing() && !this.isChangingConfigurations()) {
         Context appContext = this.getApplicationContext();
         Intent serviceIntent = new Intent(this.getApplicationContext(), ProxyVpnService.class);
         appContext.stopService(serviceIntent);
      }

      super.onDestroy();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent comes first so that later getIntent calls return this intent rather than the
      // launch one.
      this.setIntent(intent);
      this.handleReferralIntent(intent);
   }
}
