/*
 * Finds the launcher's activity through the package manager, starts it visible, draws its whole
 * window into a bitmap and writes it as PNG. It then checks the permission request and that each
 * of five buttons starts the expected screen. The drawing depends on native graphics mode and a
 * laid-out window.
 */
package tk.welmetra.myservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The start: opens the app as its launcher does, saves a picture of the screen to target/start.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensEveryScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent's component; asSubclass fails with
        // ClassCastException if it names no Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches and lays out the window, giving the decor view the nonzero size that
        // createBitmap needs.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; the target folder must exist or
        // FileOutputStream throws.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen: " + file.getAbsolutePath());

        assertArrayEquals(new String[]{"android.permission.CALL_PHONE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        Class<?>[] screens = {BalanceZain.class, BalanceMtn.class, BalanceSudani.class, AddFandF.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // No looper idle is needed here: the listener calls startActivity during performClick,
            // so the intent is already recorded.
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
