package com.seldeza.invitaioncard;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (MyApplication, the manifest's providers, then the launcher
 * activity), lets the splash screen hand over, prints which screen is up and writes a screenshot
 * of it to target/screen.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = AndroidStart.startProviders();
        AndroidStart.grantPermissions(app);
        Activity screen = AndroidStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AndroidStart.idle(1000);
        for (Activity next; (next = AndroidStart.next(screen)) != null; ) {
            screen = next;
            AndroidStart.idle(1000);
        }
        System.out.println("Screen up: " + screen.getClass().getName());

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
