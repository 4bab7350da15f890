/*
 * Offers three buttons: the balance button dials the USSD code *222# directly, while the other two
 * open ChargeSudani and TransferSudani. onCreate sets the layout, starts ads, applies the font and
 * only then looks up and wires the buttons. The layout must contain adView, button, button2 and
 * button3, or the calls on them throw a NullPointerException.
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

public class BalanceSudani extends AppCompatActivity {
    Button balance;
    Button charge;
    Button transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_sudani);
        // The callback does nothing, so loading the banner below does not wait for initialization.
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
                // Uri.encode gives %23, so this yields tel:*222%23. An unencoded # would be read
                // as the start of a URI fragment and lost from the number.
                String ussd = "tel:*222" + code;
                // ACTION_CALL dials immediately and requires the CALL_PHONE permission, without
                // which startActivity throws a SecurityException.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(ussd));
                BalanceSudani.this.startActivity(callIntent);
            }
        });
        this.charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent to a class in this package; back returns to this screen.
                Intent intent = new Intent(BalanceSudani.this, ChargeSudani.class);
                BalanceSudani.this.startActivity(intent);
            }
        });
        this.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BalanceSudani.this, TransferSudani.class);
                BalanceSudani.this.startActivity(intent);
            }
        });
    }
}
