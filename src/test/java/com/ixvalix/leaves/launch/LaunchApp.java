package com.ixvalix.leaves.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app's launcher activity (MAIN/LAUNCHER from AndroidManifest.xml) under Robolectric and follows
 * the start as a person would: a dialog that asks to agree (the privacy dialog of a first start) is drawn to
 * target/launch/dialog.png and agreed to; each activity the app starts is started in turn (the advert's countdown
 * runs out by itself), until none follows.
 * Then it prints the last activity's view tree and writes target/launch/screen.png (real pixels: native
 * graphics mode).
 * Not a test (no *Test name): run it with
 *   mvn -q -Plaunch -DskipTests test  [-Dleaves.server=http://127.0.0.1:8765]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    public static void main(String[] args) {
        // Runs the class outside a test suite. Failures print their traces, and the exit code is 0
        // only on success.
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        // The output directory can be moved with -Dlaunch.out.
        File out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        Activity activity = start(intent);
        Dialog agreed = null;
        // follow the start: agree to a dialog that asks, start what the app starts, stop when nothing follows for
        // 6 s of real time, as a person waits (the advert counts down a real second a tick, 5 s unless the server says)
        for (int quiet = 0; quiet < 120; quiet++) {
            // Each tick advances looper time 100 ms and sleeps 50 ms of real time. So 120 quiet
            // ticks are 6 s real and 12 s of looper time, and any event resets the count.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the last dialog after it closes. Checking against
            // agreed stops the same dialog from being agreed to twice.
            if (dialog instanceof AlertDialog && dialog.isShowing() && dialog != agreed) {
                Button agree = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                View message = dialog.findViewById(android.R.id.message);
                System.out.println("dialog: " + (message instanceof TextView ? ((TextView) message).getText() : "")
                        + " -> " + agree.getText());
                // Drawn before the click, because agreeing dismisses the dialog.
                screenshot(dialog.getWindow().getDecorView(), new File(out, "dialog.png"));
                agree.performClick();
                agreed = dialog;
                quiet = 0;
            }
            // a first start's welcome slides: page to the last one and tap its join button
            ViewGroup banner = activity.findViewById(com.ixvalix.leaves.R.id.banner_view);
            View join = activity.findViewById(com.ixvalix.leaves.R.id.welcomeJoin);
            // Expects the ViewPager2 as the banner's first child. It moves one page per tick so
            // each page gets a tick to settle.
            if (banner != null && join != null && banner.getChildAt(0) instanceof ViewPager2) {
                ViewPager2 slides = (ViewPager2) banner.getChildAt(0);
                // The last page index is itemCount - 1. With 3 slides the pager goes 0 → 1 → 2,
                // and only then is join tapped.
                if (slides.getAdapter() != null && slides.getCurrentItem() < slides.getAdapter().getItemCount() - 1) {
                    slides.setCurrentItem(slides.getCurrentItem() + 1);
                    System.out.println("welcome slide " + (slides.getCurrentItem() + 1) + " of " + slides.getAdapter().getItemCount());
                    quiet = 0;
                } else if (slides.getAdapter() != null && join.isShown()) {
                    System.out.println("welcome -> join");
                    join.performClick();
                    quiet = 0;
                }
            }
            // getNextStartedActivity consumes the intent, so each start is followed once. Only the
            // current activity is asked.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                quiet = 0;
            }
            // Real time must pass for work on other threads and for the countdown that ticks in
            // real seconds.
            Thread.sleep(50);
        }

        View root = activity.getWindow().getDecorView();
        StringWriter tree = new StringWriter();
        dump(root, "", new PrintWriter(tree, true));
        java.nio.file.Files.writeString(new File(out, "views.txt").toPath(), tree.toString());
        System.out.print(tree);
        screenshot(root, new File(out, "screen.png"));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so its extras reach the started activity.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launched " + cls.getName());
        return activity;
    }

    private static void screenshot(View root, File png) throws java.io.IOException {
        // The root must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void dump(View v, String indent, PrintWriter w) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // Resource ids carry a package byte on top, e.g. 0x7f0a0012 >>> 24 is 0x7f. Ids from
        // generateViewId stay below that range.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // a resource id, not a generated one
            // A resource id with no entry name throws, and is then printed as a number.
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = " #" + v.getId(); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        w.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", w);
        }
    }
}
