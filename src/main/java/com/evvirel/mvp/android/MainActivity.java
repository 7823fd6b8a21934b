/*
 * Hosts the screen backed by AuthPresenter and keeps the chosen UI language in step across stored
 * preferences, the presenter's request profile and its UI state. attachBaseContext reads any
 * stored language before the base context is attached. applyLanguage normalizes and stores a newly
 * chosen language and updates the presenter, and onCreate sets the screen content. The presenter
 * is resolved lazily through viewModel$delegate on the first getViewModel call.
 */
package com.evvirel.mvp.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class MainActivity extends AppCompatActivity {
    public static final int $stable = 8;
    private final Lazy viewModel$delegate;

    public MainActivity() {
        b.n_2 factoryProducer = new b.n_2(this, 4);
        this.viewModel$delegate = new A0.l_2(Reflection.getOrCreateKotlinClass(AuthPresenter.class), new b.n_2(this, 5), factoryProducer, new b.n_2(this, 6));
    }

    /**
     * Normalizes the tag to en or ru: the trimmed, lowercased tag gives en only when the e1 check
     * with en passes; anything else gives ru.
     */
    public final void applyLanguage(String languageTag) {
        AuthPresenter viewModel = this.getViewModel();
        String trimmed = StringsKt.trim(languageTag).toString();
        String language;
        if (trimmed != null) {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            language = "en";
            if (!M2.p_2.e1(lowerCase, "en", false)) {
                language = "ru";
            }
        } else {
            language = "ru";
        }

        ((SharedPreferences)viewModel.deviceIdentity.sharedPreferences).edit().putString("language", a.a_2.J(language)).apply();
        // The profile is replaced rather than changed: userAgent and accept are kept, and only the
        // accept-language value is rebuilt for the normalized language.
        RequestProfile profile = viewModel.requestProfile;
        String acceptLanguage = AuthPresenter.acceptLanguageFor(language);
        String userAgent = profile.userAgent;
        String accept = profile.accept;
        viewModel.requestProfile = new RequestProfile(userAgent, accept, acceptLanguage);

        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        // Compare-and-set loop that re-reads the state and retries until the swap succeeds. An
        // update another writer makes between the read and the swap is therefore not overwritten;
        // the copy carries the new language.
        do {
            stateFlow = viewModel.uiState;
            value = stateFlow.getValue();
        } while(!stateFlow.compareAndSet(value, BrowserUiState.copy$default((BrowserUiState)value, null, null, null, null, null, null, null, false, false, false, false, language, null, null, 14335)));

        // This call gets the raw tag, not the normalized en or ru value.
        i.o_2.k(i1.h_2.a(languageTag));
    }

    public final AuthPresenter getViewModel() {
        return (AuthPresenter)this.viewModel$delegate.getValue();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Mode 0 is Context.MODE_PRIVATE. This runs before super.attachBaseContext so the stored
        // language is handled first; with no stored value, no language call is made.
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
        app.settings.ScreenContentLambda content = new app.settings.ScreenContentLambda(8, this);
        c.c_2.a(this, new T.a_2(-1887638616, content, true));
    }
}
