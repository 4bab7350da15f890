/*
 * Opens the main menu. It sets up the banner and font, asks for CALL_PHONE on each onCreate
 * without waiting for the answer, then gives each of five buttons a listener that starts its own
 * screen. The button and screen arrays are paired by index, so the first button opens BalanceZain
 * and the fifth AboutActivity.
 */
package tk.welmetra.myservices;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import me.anwarshahriar.calligrapher.Calligrapher;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new Calligrapher(this).setFont(this, "fonts/mitra_font.ttf", true);
        // Every dial uses ACTION_CALL, which throws SecurityException until CALL_PHONE is granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
        // The five buttons open, in order, these screens.
        final Class<?>[] screens = {BalanceZain.class, BalanceMtn.class, BalanceSudani.class, AddFandF.class, AboutActivity.class};
        // Must stay as long as screens and in the same order; the loop is bounded by
        // buttons.length, so a shorter screens array throws ArrayIndexOutOfBoundsException.
        final int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local on each pass because the anonymous listener cannot capture
            // the changing i; each listener keeps its own class.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // MainActivity.this, since this inside the listener is the listener, not a
                    // Context.
                    MainActivity.this.startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
