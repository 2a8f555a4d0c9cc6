package ir.braderix.sivanmag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lets the user choose between the magazine and the lab. Either choice opens MainActivity and
 * finishes this screen, so Back from MainActivity's home leaves the app.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped here so that Calligraphy applies to every view this activity
        // inflates. The wrap has to happen before setContentView runs.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        ButterKnife.bind(this);
    }

    /**
     * textView43 opens the magazine home; textView44 opens the lab screen, which MainActivity
     * chooses when the "which" extra is present.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Every view other than textView44 leaves the extra unset, so it opens the magazine home.
        if (view.getId() == R.id.textView44)
            intent.putExtra("which", true);
        startActivity(intent);
        // Nothing else happens after this activity finishes.
        finish();
    }
}
