/*
 * Offers three buttons: the balance button dials the USSD code *141# directly, and the other two
 * open ChargeMtn and TransferMtn. onCreate sets the layout, starts ads, applies the font, then
 * looks up the buttons. The layout must hold adView, button, button2 and button3, or the calls on
 * them throw a NullPointerException.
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

public class BalanceMtn extends AppCompatActivity {
    Button balance;
    Button charge;
    Button transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_mtn);
        // The empty callback means the banner request below is sent without waiting for
        // initialization to finish.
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
                // Encoding turns # into %23, giving tel:*141%23. A literal # would be parsed as a
                // fragment marker and dropped from the dialed number.
                String ussd = "tel:*141" + code;
                // ACTION_CALL places the call at once and needs the CALL_PHONE permission; without
                // it startActivity throws a SecurityException.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(ussd));
                BalanceMtn.this.startActivity(callIntent);
            }
        });
        this.charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent; the new screen stacks on this one, so back returns here.
                Intent intent = new Intent(BalanceMtn.this, ChargeMtn.class);
                BalanceMtn.this.startActivity(intent);
            }
        });
        this.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BalanceMtn.this, TransferMtn.class);
                BalanceMtn.this.startActivity(intent);
            }
        });
    }
}
