package com.vallenix.android.uni;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The runners' screens drawn (-Dapp.shots=DIR): each screen that a runner prints, and its shown dialog
 * over it, to DIR/NNN.png. The runners run on ScreenShots.Runner, which asks Robolectric for native
 * graphics for that run where this machine's native runtime is on the class path; where it is not,
 * it says so once and the runners go on with the trees alone.
 */
public final class ScreenShots {
    private static int count;

    private ScreenShots() {
    }

    /** The runners' test runner: native graphics when the run asks for shots and the machine has them. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(prepare(testClass));
        }
    }

    private static Class<?> prepare(Class<?> testClass) {
        String shots = System.getProperty("app.shots");
        if (shots != null && System.getProperty("robolectric.graphicsMode") == null) {
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
            String lib = os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                    : os.contains("win") ? "windows/" + arch + "/robolectric-nativeruntime.dll"
                    : "linux/" + arch + "/librobolectric-nativeruntime.so";
            if (ScreenShots.class.getClassLoader().getResource("native/" + lib) == null) {
                System.out.println("== no native graphics for " + os + " " + arch + " (native/" + lib
                        + " is not in Robolectric's native runtime): the screens are not drawn");
                System.clearProperty("app.shots");
            } else {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }
        return testClass;
    }

    /** Draws the shown screen and its shown dialog over it to the next DIR/NNN.png, when the run asks for it. */
    public static void take(Activity shown, Dialog dialog) {
        // Read here, in the sandbox's copy of this class: the runner's copy set them before the sandbox.
        String shots = System.getProperty("app.shots");
        if (shots == null || !"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || shown == null) {
            return;
        }
        View screen = shown.getWindow().getDecorView();
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        screen.draw(canvas);
        if (dialog != null && dialog.getWindow().getDecorView().getWidth() > 0) {
            View window = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
            }
            // The dialog's window where its gravity puts it on the screen.
            Rect frame = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
        File file = new File(shots, String.format(Locale.ROOT, "%03d.png", ++count));
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
            System.out.println("== shot " + file);
        } catch (IOException e) {
            System.out.println("== shot not written: " + e);
        }
    }
}
