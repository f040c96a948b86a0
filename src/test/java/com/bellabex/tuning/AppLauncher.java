/*
 * Follows the chain of started activities from the launcher intent. Each activity is built through
 * setup, and the consent dialog is optionally confirmed. The loop then waits for the next started
 * intent and stops when none comes. Afterwards the last activity's window, plus any dialog still
 * showing, is drawn into a bitmap and written out as a PNG. The console line is printed last, and
 * then the server is stopped.
 */
package com.bellabex.tuning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The start command (README): boots the app as Android would, with the server stand-in running,
 * until a screen waits for the user; saves target/screen.png and prints the activity shown.
 * -Dagree=true agrees to the first start's consent dialog. Run only with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Native graphics mode, set on the class, makes window.draw produce real pixels in the saved
     * image.
     */
    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, just as the home screen would do it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (intent != null) {
            // setup takes the activity through create, start and resume. The class comes from the
            // intent's component, so no activity is named here.
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Boolean.getBoolean is true only when the system property equals "true", so without
            // -Dagree the dialog is left open.
            if (dialog != null && dialog.isShowing() && Boolean.getBoolean("agree")) {
                dialog.findViewById(R.id.dialog_confirm).performClick();
            }
            // Up to 50 rounds of 20 ms real sleep plus 100 ms of looper time. That is about 1 s of
            // real time and 5 s of looper time for the splash delay and worker-thread replies to
            // post the next start.
            for (int i = 0; i < 50 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // getNextStartedActivity consumes the recorded intent; null ends the loop, and shown
            // keeps the last activity built.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // A final real pause and idle let any late server replies reach the screen before it is
        // drawn.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        View window = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup has already measured.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        window.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View box = dialog.getWindow().getDecorView();
            // The dialog's own window is drawn centred over the activity image to match where it
            // would appear on the screen.
            canvas.translate((window.getWidth() - box.getWidth()) / 2f, (window.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        // target is resolved against the working directory, which is the project directory under
        // Maven.
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // surefire keeps System.out in its report file; the native stderr reaches the console
        new PrintStream(new FileOutputStream(FileDescriptor.err), true).println("Shown: " + shown.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " with " + dialog.getClass().getName() : ""));
        server.stop();
    }
}
