package com.evvirel.mvp.android

import compose.ScreenRecord

/** The README's run command (-Dscreens) prints each screen the activity tests reach, as the record holds it. */
object Screens {
    fun show(title: String, record: ScreenRecord) {
        // Silent unless -Dscreens is set, so normal runs print nothing.
        if (System.getProperty("screens") != null) println("=== $title\n${record.dump()}")
    }
}
