/*
 * Reads two values from text fields and, after a yes/no dialog that cannot be dismissed any other
 * way, places a call to a USSD string built from them. onCreate sets the layout, starts ads and
 * applies the font, then wires the button. The dialog's positive handler reads both fields at
 * click time, not at setup, so any edits made before confirming are used.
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

public class AddFandF extends AppCompatActivity {
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fandf);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new Calligrapher(this).setFont(this, "fonts/mitra_font.ttf", true);
        this.send = findViewById(R.id.button);
        // Declared final so the nested anonymous listeners can capture them.
        final EditText et = findViewById(R.id.editText);
        final EditText et2 = findViewById(R.id.editText2);
        this.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AddFandF.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setMessage("هل انت متأكد؟");
                // Not cancelable, so back or an outside tap cannot dismiss it, and only one of the
                // two buttons closes it.
                builder.setCancelable(false);
                builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dial the USSD code *555*<first>*<second>#
                        String code = Uri.encode("#");
                        // The # is sent as %23 because a raw # would start a URI fragment and be
                        // cut from the number. For example, fields "123" and " 0912 " give
                        // tel:*555*123*0912%23 after trim, and two empty fields give
                        // tel:*555**%23.
                        String ussd = "tel:*555*" + et.getText().toString().trim() + "*" + et2.getText().toString().trim() + code;
                        // ACTION_CALL dials without showing the dialer and needs the CALL_PHONE
                        // permission; without it startActivity throws a SecurityException.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse(ussd));
                        AddFandF.this.startActivity(callIntent);
                    }
                });
                builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.setTitle("تنبيه!!");
                alert.show();
            }
        });
    }
}
