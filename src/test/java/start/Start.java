package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;

import cloud.CloudServer;
import stubs.scale.StandInScale;
import stubs.watch.ShadowMbedtlsJni;
import stubs.watch.StandInWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * Runs the app as its users do: the Application from the manifest, then the launcher activity,
 * then the steps of a file (-Dsteps=FILE), one a line:
 * <pre>
 *   wait MS             let MS milliseconds pass (the app's clock and the wall clock)
 *   click ID            click the view with that id name
 *   type ID TEXT        type TEXT into the view with that id name
 *   back                press back
 *   route PATH          open an ARouter path, as the app's code does
 *   watch MAC NAME      a stand-in watch (src/test/java/stubs/watch) comes in range and
 *                       advertises; the phone's Bluetooth is on and its permissions granted
 *   scale MAC KG OHM    a body-fat scale (src/test/java/stubs/scale) advertises a weighing of KG
 *                       kilograms at an impedance of OHM
 * </pre>
 * The services that the app binds and starts run as Android would run them.
 * After the start and after each step it writes NN.png (the screen) and NN.txt (its visible
 * texts) into -Dshots=DIR (target/start by default). The cloud API stand-in (stubs/cloud) runs on
 * this machine for the run, and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ShadowMbedtlsJni.class, instrumentedPackages = "com.caldatro.mbedtls")
public class Start {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private File out;
    private int shot;

    @Test
    public void run() throws Exception {
        out = new File(System.getProperty("shots", "target/start"));
        out.mkdirs();
        String stepsFile = System.getProperty("steps", "");
        List<String> steps = stepsFile.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(stepsFile).toPath());
        CloudServer cloud = CloudServer.start();
        System.setProperty("app.api.base", cloud.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        services.putAll(Host.start(app));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        follow();
        snap("start");
        for (String step : steps) {
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            switch (w[0]) {
                case "wait": waitFor(Long.parseLong(w[1])); break;
                case "click": find(w[1]).performClick(); break;
                case "type": ((EditText) find(w[1])).setText(w[2]); break;
                case "back": screens.peek().get().onBackPressed(); break;
                case "route": ARouter.getInstance().build(w[1]).navigation(screens.peek().get()); break;
                case "watch": watch(w[1], w[2]); break;
                case "scale": scale(w[1], w[2].split("\\s+")); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            follow();
            snap(step.trim());
        }
        cloud.stop();
    }

    /** Lets MS milliseconds pass on the app's clock and on the wall clock, for its worker threads. */
    private void waitFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
        }
    }

    /** Opens the activities that the app started and drops the ones it finished. */
    private void follow() {
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            startService(next);
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            open(next);
            ShadowLooper.idleMainLooper();
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            ServiceController<? extends Service> service = services.computeIfAbsent(intent.getComponent().getClassName(),
                    name -> Robolectric.buildService(serviceClass(name)).create());
            service.withIntent(intent).startCommand(0, services.size());
        } catch (RuntimeException e) {
            throw new IllegalStateException("service " + intent.getComponent(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void watch(String mac, String name) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new StandInWatch(mac, name).advertise(-60);
    }

    private void scale(String mac, String[] kgOhm) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new StandInScale(mac).weigh(Math.round(Float.parseFloat(kgOhm[0]) * 1000), Integer.parseInt(kgOhm[1]));
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!screens.isEmpty()) screens.peek().pause();
            screens.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View find(String idName) {
        Activity a = screens.peek().get();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + a.getClass().getSimpleName());
        return v;
    }

    private void snap(String label) throws Exception {
        Activity a = screens.peek().get();
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = String.format("%02d", shot++);
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            txt.println("# " + label + " -> " + a.getClass().getName());
            texts(root, txt);
        }
        System.out.println("start: " + name + " " + label + " -> " + a.getClass().getSimpleName());
    }

    private static void texts(View v, PrintWriter txt) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) txt.println(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), txt);
        }
    }
}
