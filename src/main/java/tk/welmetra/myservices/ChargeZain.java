/*
 * Shows the charge screen with a banner and the app font, and on each press of the send button
 * dials a USSD string built from carrier and the text of the one input field, through an
 * ACTION_CALL intent. ChargeMtn and ChargeSudani change only carrier in their constructors. The
 * field initialiser runs first, then their constructor body, and onCreate runs later still, so the
 * click reads the subclass's code.
 */
package tk.welmetra.myservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import me.anwarshahriar.calligrapher.Calligrapher;

public class ChargeZain extends AppCompatActivity {
    // The carrier's code, as on its balance screen; ChargeMtn and ChargeSudani set their own.
    String carrier = "*888";
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge);
        // The listener does nothing, so loading the ad on the next lines does not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Runs after setContentView so the inflated button and field already exist to receive the
        // typeface.
        new Calligrapher(this).setFont(this, "fonts/mitra_font.ttf", true);
        this.send = findViewById(R.id.button);
        // Final so the anonymous listener can read it.
        final EditText et = findViewById(R.id.editText);
        this.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dial <code>*<card>#, the card trimmed, e.g. "tel:*888*0123456789%23"
                String code = Uri.encode("#");
                // The "#" is encoded as %23 because a bare "#" in the URI would start a fragment
                // and be cut from the dialed number. carrier and the field are read at each click,
                // so an empty field still dials, e.g. "tel:*888*%23".
                String ussd = "tel:" + carrier + "*" + et.getText().toString().trim() + code;
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(ussd));
                // ChargeZain.this, because inside the listener this is the listener, not the
                // activity.
                ChargeZain.this.startActivity(callIntent);
            }
        });
    }
}
