package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.core.GameBase;
import app.core.GameCore;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the phone: Robolectric hosts GameBase on a 480 x 800 screen with native graphics
 * and plays the script named by -Dscript, a command a line ('#' starts a comment line):
 * tap X Y, down X Y, move X Y, up X Y, key CODE, wait N (frames of the game loop), shot NAME
 * (what the screen shows, as target/NAME.png). After each line it prints the line, the current
 * screen's class and any intent or Toast the game made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    @Test
    public void run() throws Exception {
        // Sounds play as on a device, each lasting 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GameBase game = Robolectric.buildActivity(GameBase.class).setup().get();
        GameCore view = GameCore.instance;
        int toasts = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "tap":
                    touch(view, MotionEvent.ACTION_DOWN, w);
                    touch(view, MotionEvent.ACTION_UP, w);
                    break;
                case "down":
                    touch(view, MotionEvent.ACTION_DOWN, w);
                    break;
                case "move":
                    touch(view, MotionEvent.ACTION_MOVE, w);
                    break;
                case "up":
                    touch(view, MotionEvent.ACTION_UP, w);
                    break;
                case "key":
                    game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(w[1])));
                    break;
                case "wait":
                    // Script time is simulated: the main looper idles for FRAME ms per frame, so N
                    // frames run at once without real delay.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameCore.FRAME * Long.parseLong(w[1])));
                    break;
                case "shot":
                    Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(shot));
                    try (FileOutputStream out = new FileOutputStream("target/" + w[1] + ".png")) {
                        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    break;
                default:
                    // Blank lines, '#' lines and unknown commands are skipped with no report.
                    continue;
            }
            String report = line + " -> " + view.currentScreen.getClass().getSimpleName();
            // Each started intent is reported once; for a chooser, the wrapped intent in
            // EXTRA_INTENT is shown instead.
            Intent intent = shadowOf(game).getNextStartedActivity();
            if (intent != null) {
                Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                report += " | intent " + intent.getAction() + " " + (shared != null ? shared : intent).toUri(0);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                report += " | toast " + ShadowToast.getTextOfLatestToast();
            }
            System.out.println(report);
        }
    }

    private static void touch(GameCore view, int action, String[] w) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0));
    }
}
