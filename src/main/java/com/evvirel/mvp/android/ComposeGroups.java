package com.evvirel.mvp.android;

/** ComposeHelpers (the composition outline) under another name. */
public final class ComposeGroups extends ComposeHelpers {
    /**
     * The constructor is private: only the static helpers from ComposeHelpers are used.
     */
    private ComposeGroups() {
    }
}
