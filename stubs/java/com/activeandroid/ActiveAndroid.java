package com.activeandroid;

import android.content.Context;

/**
 * Stand-in for ActiveAndroid (not served by any registry). The app declares two table models but
 * never saves or queries them, so there is nothing to set up.
 */
public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    /**
     * Does nothing here, unlike ActiveAndroid, which sets up its database.
     */
    public static void initialize(Context context) {
    }
}
