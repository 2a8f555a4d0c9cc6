/*
 * Opens the preferences file named secure_preferences in private mode once per instance and hands
 * out editors for it; nothing here reads values back.
 */
package ir.braderix.sivanmag.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences file.
 */
public class SecurePreferences {
    private final SharedPreferences preferences;

    public SecurePreferences(Context context) {
        preferences = context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
