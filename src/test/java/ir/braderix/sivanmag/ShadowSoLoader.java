package ir.braderix.sivanmag;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric host: the JVM has no app native library folder for Fresco's SoLoader to scan, so its
 * start-up scan is skipped (Fresco then decodes with the framework's BitmapFactory).
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * Empty, so the native library scan that this init overload starts never runs.
     */
    @Implementation
    public static void init(Context context, int flags) {
    }
}
