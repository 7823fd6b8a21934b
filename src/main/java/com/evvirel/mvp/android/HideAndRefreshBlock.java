package com.evvirel.mvp.android;

/**
 * Both index values do the same thing: hide first, then sign out through the presenter (the menu's
 * sign-out item).
 */
public final class HideAndRefreshBlock extends E2.k implements D2.a_2 {
    public final int index;
    public final AuthPresenter owner;
    public final L.Z_2 visibleState;

    public HideAndRefreshBlock(AuthPresenter presenter, L.Z_2 visibleState, int i) {
        super(0);
        this.index = i;
        this.owner = presenter;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit;
        switch (this.index) {
            case 0:
                // Visibility is set to false before the sign-out, so the menu is already hidden when
                // it runs.
                visibleState.setValue(Boolean.FALSE);
                owner.logout();
                unit = q2.y_2.a;
                break;
            default:
                visibleState.setValue(Boolean.FALSE);
                owner.logout();
                unit = q2.y_2.a;
                break;
        }
        return unit;
    }
}
