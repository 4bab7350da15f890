/*
 * Offers three buttons: the balance button dials the USSD code *888# straight away, and the other
 * two open ChargeZain and TransferZain. onCreate sets the layout, starts ads and applies the font
 * before finding and wiring the buttons. The layout needs adView, button, button2 and button3,
 * since a missing id makes the following call throw a NullPointerException.
 */
package tk.welmetra.myservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import me.anwarshahriar.calligrapher.Calligrapher;

public class BalanceZain extends AppCompatActivity {
    Button balance;
    Button charge;
    Button transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_zain);
        // Nothing happens on completion, so the ad request below goes out without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new Calligrapher(this).setFont(this, "fonts/mitra_font.ttf", true);
        this.balance = findViewById(R.id.button);
        this.charge = findViewById(R.id.button2);
        this.transfer = findViewById(R.id.button3);
        this.balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = Uri.encode("#");
                // Encoding # as %23 produces tel:*888%23. Left raw, the # would mark a URI
                // fragment and be stripped from the dialed number.
                String ussd = "tel:*888" + code;
                // ACTION_CALL starts the call without the dialer and needs the CALL_PHONE
                // permission; otherwise startActivity throws a SecurityException.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(ussd));
                BalanceZain.this.startActivity(callIntent);
            }
        });
        this.charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The opened screen stacks on this one, so pressing back returns here.
                Intent intent = new Intent(BalanceZain.this, ChargeZain.class);
                BalanceZain.this.startActivity(intent);
            }
        });
        this.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BalanceZain.this, TransferZain.class);
                BalanceZain.this.startActivity(intent);
            }
        });
    }
}
