/*
 * Builds the chosen activity through its full lifecycle and drains the main looper. It then draws
 * the decor view into an ARGB_8888 bitmap of the decor's own size, saves that as a PNG, and walks
 * the view tree depth first to print the texts. NATIVE graphics mode makes the drawing produce
 * real pixels.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the program: starts HomeActivity, or the activity named by
 * -Dactivity=<class>, writes its window to target/screens/<name>.png and prints the texts on screen.
 * Run: mvn test -Dtest=Launcher [-Dactivity=flc.ast.activity.CountDownActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", HomeActivity.class.getName());
        // asSubclass throws ClassCastException when the named class is not an Activity, and a
        // wrong name throws ClassNotFoundException; either one fails the run.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Runs posted work, so the drawn screen includes layout and content set up after setup
        // returns.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // With the configured qualifiers the window is 360 by 720 dp at xhdpi, 2 pixels per dp, so
        // about 720 by 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        // mkdirs creates target/screens on the first run; its result is not checked, since an
        // existing folder also returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view skips its whole subtree, so hidden children are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields are printed too, because they extend
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
