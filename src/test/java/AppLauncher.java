import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the stand-in server, points
 * stub.server at it, launches the manifest's launcher activity, follows the screens it opens and
 * writes the last one to target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        HttpServer server = StandInServer.start(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity shown = start(intent);
            long quietSince = System.currentTimeMillis();
            // quietSince resets on each new screen, so a chain of screens that each start the next
            // within 5 s is followed to its end.
            while (System.currentTimeMillis() - quietSince < 5000) {
                Thread.sleep(100);
                // The real sleep gives the server threads time to answer; idleFor then runs
                // main-looper tasks due within the next 100 ms of virtual time, such as delayed
                // starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(shown).getNextStartedActivity();
                if (next != null) {
                    shown = start(next);
                    quietSince = System.currentTimeMillis();
                }
            }
            View screen = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing into the canvas renders the view tree into the bitmap, using the decor
            // view's current laid-out width and height.
            screen.draw(new Canvas(bitmap));
            String name = shown.getClass().getSimpleName();
            try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Shown: " + name + " -> target/screen-" + name + ".png");
        } finally {
            server.stop(0);
            System.clearProperty("stub.server");
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
