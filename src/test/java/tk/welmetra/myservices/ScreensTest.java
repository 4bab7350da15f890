/*
 * Runs the carrier screens, AddFandF and AboutActivity under Robolectric and checks the intents
 * they start. CODES and SCREENS are parallel: row i of SCREENS holds one carrier's balance, charge
 * and transfer screens, and CODES[i] is that carrier's code, so each loop test covers all three
 * carriers. The helpers start an activity through its lifecycle and press a view, returning the
 * next started intent. They can also fill both fields and answer the confirmation dialog.
 */
package tk.welmetra.myservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String[] CODES = {"*888", "*141", "*222"};
    private static final Class<?>[][] SCREENS = {
            {BalanceZain.class, ChargeZain.class, TransferZain.class},
            {BalanceMtn.class, ChargeMtn.class, TransferMtn.class},
            {BalanceSudani.class, ChargeSudani.class, TransferSudani.class}};

    private static Activity start(Class<?> screen, Intent intent) {
        // asSubclass throws ClassCastException for a class that is not an Activity; setup()
        // carries the activity through create, start and resume so onCreate has wired every
        // button.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs any tasks the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started; each call consumes the intent it returns, so a
        // later call sees only newer ones.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent fillAndConfirm(Activity activity, String first, String second, int answer) {
        ((EditText) activity.findViewById(R.id.editText)).setText(first);
        ((EditText) activity.findViewById(R.id.editText2)).setText(second);
        // The send button alone must start nothing, because dialing waits for the dialog.
        assertNull(click(activity, R.id.button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer must close the dialog.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutTextHoldsAClickableLink() {
        TextView about = start(AboutActivity.class, null).findViewById(R.id.textView6);
        URLSpan[] links = ((Spanned) about.getText()).getSpans(0, about.length(), URLSpan.class);
        // Throws ArrayIndexOutOfBoundsException, not an assertion failure, if the text carries no
        // link.
        assertEquals("http://welmetra.tk", links[0].getURL());
        assertTrue(about.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void addFandFDialsOnYesAndNothingOnNo() {
        Intent call = fillAndConfirm(start(AddFandF.class, null), " 0912 ", "5", DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.intent.action.CALL", call.getAction());
        // Shows both fields trimmed: " 0912 " becomes "0912", and "#" appears as %23.
        assertEquals("tel:*555*0912*5%23", call.getDataString());
        // A fresh activity for the no case, so the earlier call intent cannot be read here.
        assertNull(fillAndConfirm(start(AddFandF.class, null), "0912", "5", DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void balanceScreensDialTheirCodeAndOpenChargeAndTransfer() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity balance = start(SCREENS[i][0], null);
            // A balance screen dials its code and "#" alone, e.g. "tel:*888%23" for the first row.
            assertEquals("tel:" + CODES[i] + "%23", click(balance, R.id.button).getDataString());
            assertEquals(SCREENS[i][1].getName(), click(balance, R.id.button2).getComponent().getClassName());
            assertEquals(SCREENS[i][2].getName(), click(balance, R.id.button3).getComponent().getClassName());
        }
    }

    @Test
    public void chargeScreensDialTheCarrierCodeWithTheCard() {
        for (int i = 0; i < SCREENS.length; i++) {
            // The charge screen is started with the intent that the balance screen's second button
            // produced, as in the app.
            Activity charge = start(SCREENS[i][1], click(start(SCREENS[i][0], null), R.id.button2));
            ((EditText) charge.findViewById(R.id.editText)).setText(" 0123456789 ");
            Intent call = click(charge, R.id.button);
            assertEquals("android.intent.action.CALL", call.getAction());
            assertEquals("tel:" + CODES[i] + "*0123456789%23", call.getDataString());
        }
    }

    @Test
    public void transferScreensDialOnYesAndNothingOnNo() {
        for (int i = 0; i < SCREENS.length; i++) {
            Intent open = click(start(SCREENS[i][0], null), R.id.button3);
            Intent call = fillAndConfirm(start(SCREENS[i][2], open), "0912345678 ", " 10", DialogInterface.BUTTON_POSITIVE);
            assertEquals("android.intent.action.CALL", call.getAction());
            assertEquals("tel:" + CODES[i] + "*0912345678*10%23", call.getDataString());
            // The same open intent starts a second, fresh transfer screen for the no case.
            assertNull(fillAndConfirm(start(SCREENS[i][2], open), "0912345678", "10", DialogInterface.BUTTON_NEGATIVE));
        }
    }
}
