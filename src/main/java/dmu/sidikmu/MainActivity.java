package dmu.sidikmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The menu: one button each for the subjects, the attendance, the savings page and the website.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // buttons and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] buttons = {R.id.btnNilai, R.id.btnPresensi, R.id.btnTabungan, R.id.btnWebsite};
        Class<?>[] screens = {NilaiActivity.class, PresensiActivity.class, TabunganActivity.class, WebsiteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a local so the lambda captures one final value per button.
            Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(view -> startActivity(new Intent(this, screen)));
        }
    }
}
