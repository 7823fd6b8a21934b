/*
 * Holds a choice number and a preferences object fixed at construction; calling b() passes the
 * string picked by that choice to preferences.l and returns q2.y_2.a, so one instance always sends
 * the same value.
 */
package com.evvirel.mvp.android;

public final class PreferenceSetterAction extends E2.k implements D2.a_2, functions.Function0 {
    public final int choice;
    public final D2.c_2 preferences;

    public PreferenceSetterAction(int i, D2.c_2 preferences) {
        super(0);
        this.choice = i;
        this.preferences = preferences;
    }

    @Override
    public final Object b() {
        // Choices 0-3 pass a theme or language code; any other passes the default value.
        switch (choice) {
            case 0:
                preferences.l("light");
                return q2.y_2.a;
            case 1:
                preferences.l("dark");
                return q2.y_2.a;
            case 2:
                preferences.l("ru");
                return q2.y_2.a;
            case 3:
                preferences.l("en");
                return q2.y_2.a;
            default:
                // Every choice outside 0 to 3, negatives included, lands here.
                preferences.l(s0.W_2.K);
                return q2.y_2.a;
        }
    }
}
