/*
 * Shows the transfer screen. Its send button does not dial at once but opens a confirmation
 * dialog. Only the dialog's positive button builds and dials the USSD string from carrier and the
 * two trimmed fields, and the negative button closes the dialog without dialing. TransferMtn and
 * TransferSudani set only carrier in their constructors, which run before onCreate, so the dialog
 * reads their code.
 */
package tk.welmetra.myservices;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import me.anwarshahriar.calligrapher.Calligrapher;

public class TransferZain extends AppCompatActivity {
    // The carrier's code, as on its balance screen; TransferMtn and TransferSudani set their own.
    String carrier = "*888";
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new Calligrapher(this).setFont(this, "fonts/mitra_font.ttf", true);
        this.send = findViewById(R.id.button);
        final EditText et = findViewById(R.id.editText);
        // Both fields are final so the nested listeners can read them; they are read when yes is
        // pressed, not when the dialog opens.
        final EditText et2 = findViewById(R.id.editText2);
        this.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransferZain.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setMessage("هل انت متأكد؟");
                // Not cancelable, so back or a touch outside cannot close the dialog; the user
                // must pick one of the two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dial <code>*<number>*<amount>#, both trimmed
                        String code = Uri.encode("#");
                        // E.g. carrier "*141", number "0912345678 " and amount " 10" give
                        // "tel:*141*0912345678*10%23", with "#" encoded so it is not read as a URI
                        // fragment. Empty fields still dial, leaving nothing between the stars.
                        String ussd = "tel:" + carrier + "*" + et.getText().toString().trim() + "*" + et2.getText().toString().trim() + code;
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse(ussd));
                        TransferZain.this.startActivity(callIntent);
                    }
                });
                builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog only; no intent is started.
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                // Set on the created dialog, before show() puts it on screen.
                alert.setTitle("تنبيه!!");
                alert.show();
            }
        });
    }
}
