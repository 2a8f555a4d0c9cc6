/*
 * Sets up the app's libraries once at process start and keeps process-wide singletons that are
 * reached through static getters. onCreate configures Fresco, ActiveAndroid, Toasty colours and
 * font, the Calligraphy default font, the secure preferences store and a Persian default locale.
 * The two Retrofit service interfaces are built lazily on their first request.
 */
package ir.braderix.sivanmag;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import com.activeandroid.ActiveAndroid;
import com.facebook.drawee.backends.pipeline.Fresco;

import es.dmoral.toasty.Toasty;

import ir.braderix.sivanmag.retrofit.LabInterface;
import ir.braderix.sivanmag.retrofit.MagInterface;
import ir.braderix.sivanmag.retrofit.ServiceGenerator;
import ir.braderix.sivanmag.utilities.SecurePreferences;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApp extends Application {
    /**
     * Static and assigned only in onCreate, so getSecurePreferences and logOut see null if they
     * are called before the Application has been created.
     */
    private static SecurePreferences securePreferences;
    private static MagInterface magInterface;
    private static LabInterface labInterface;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        ActiveAndroid.initialize(this);
        Toasty.Config.getInstance()
                .setErrorColor(ContextCompat.getColor(this, R.color.red500))
                .setInfoColor(ContextCompat.getColor(this, R.color.lightBlue500))
                .setSuccessColor(ContextCompat.getColor(this, R.color.greenAccent700))
                .setWarningColor(ContextCompat.getColor(this, R.color.yellow600))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .tintIcon(true)
                .setToastTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.IranSans)))
                .setTextSize(getResources().getInteger(R.integer.toastTextSize))
                .apply();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.IranSans))
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        securePreferences = new SecurePreferences(this);
        Locale locale = new Locale("fa");
        // Changes the JVM default locale that locale-sensitive formatting in this process uses.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        createConfigurationContext(config);
    }

    public static void logOut() {
        // Clears every stored entry in the secure preferences, not only login data.
        securePreferences.edit().clear().apply();
    }

    public static SecurePreferences getSecurePreferences() {
        return securePreferences;
    }

    public static MagInterface getMagInterface() {
        // Built on the first call and cached, so later calls return the same instance.
        if (magInterface == null)
            magInterface = ServiceGenerator.createService(MagInterface.class, "YOUR_MAG_API_KEY");
        return magInterface;
    }

    public static LabInterface getLabInterface() {
        if (labInterface == null) {
            // changeBaseUrl runs before createService, and only on the first call, because later
            // calls find labInterface already set.
            ServiceGenerator.changeBaseUrl();
            labInterface = ServiceGenerator.createService(LabInterface.class, "YOUR_LAB_API_KEY");
        }
        return labInterface;
    }
}
