/*
 * Shows no screen of its own: it starts FirstActivity at once and finishes, so Back does not
 * return here.
 */
package ir.braderix.sivanmag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }
}
