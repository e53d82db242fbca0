package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;


import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.alnovan.view.RulerView;
import com.caldatro.alnovan.view.scrollpick.ScrollPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.VerticalRulerValuePicker;

import cloud.Catalogue;
import cloud.CloudServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import protocol.PbApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * Runs the app as its users do: the Application from the manifest, then the launcher activity,
 * then the steps of a file (-Dsteps=FILE), one a line:
 * <pre>
 *   wait MS             let MS milliseconds pass (the app's clock and the wall clock)
 *   click ID [N]        click the (Nth, from 0) view with that id name (a disabled view does
 *                       nothing; one that takes no touch hands it to its nearest ancestor that does)
 *   type ID TEXT        type TEXT into the view with that id name (no TEXT: the field cleared)
 *   code ID ADDRESS     type into the view the code that the cloud last sent to ADDRESS
 *                       (MAIL:name@host or PHONE:number, as the cloud prints it)
 *   code ID picture     type into the view the code that the shown picture code shows
 *   tap TEXT            click the view showing exactly TEXT (else an image described as TEXT),
 *                       or its nearest clickable ancestor (one below in a scroll view scrolled to first)
 *   hold ID|TEXT        long-press the view with that id name, else the one showing TEXT
 *   swipe ID PAGE       swipe the pager to page PAGE (from 0)
 *   scroll ID N         scroll the list until its item N (from 0) shows (a scroll view: its
 *                       content's Nth view to the top)
 *   scroll TEXT         scroll the scroll views that hold the view showing TEXT until it shows
 *   turn ID|N TEXT      drag the wheel picker or scroll picker (its id name, or the Nth shown
 *                       one, from 0) until its middle shows TEXT
 *   drag ID VALUE       drag the ruler picker to VALUE
 *   date ID YYYY-MM-DD  set the date picker
 *   allow               allow the permissions that the app asked for last (or, when it last
 *                       opened the phone's notification-access settings, grant it that access;
 *                       when it last asked to turn Bluetooth on, turn it on); permissions all
 *                       granted already are answered at once, with no prompt
 *   photo FILE          answer the app's last gallery or camera request with the picture FILE
 *   album FILE          the phone's album holds the picture FILE (the phone's camera took it)
 *   back                press back (a shown dialog or pop-up takes it first)
 *   route PATH          open an ARouter path, as the app's code does
 *   watch MAC NAME [maker=ID:DATA] [functions=BITS[,BITS1]]
 *                       a stand-in watch (src/test/java/stubs/watch) comes in range and
 *                       advertises; the phone's Bluetooth is on and its permissions granted
 *   away MAC            the watch at MAC leaves the phone's range: its link drops until it is back
 *   js NAME.METHOD ARGS the shown web view's page calls METHOD of the app's JavaScript interface
 *                       NAME with ARGS (JSON values, comma-separated; an object goes as its text)
 *   gps LAT LNG [SPEED BEARING]   the phone's GPS and network fixes, one a second of the app's clock
 *   battery PERCENT     the phone's battery level
 *   steps TOTAL         the phone's step counter reads TOTAL steps since its boot
 *   record FRAME        a record the watch holds, for the app's history sync
 *   send FRAME          a frame the watch sends unasked
 *   reply CMD FRAME     the watch's answer to the app's next command CMD
 *   scale MAC KG OHM    a body-fat scale (src/test/java/stubs/scale) advertises a weighing of KG
 *                       kilograms at an impedance of OHM
 *   app PACKAGE LABEL   another app is installed on the phone, with a launcher entry LABEL
 *   notify PACKAGE TITLE TEXT   that app posts a notification
 *   call NUMBER         the phone rings: an incoming call from NUMBER
 *   card AID CODE NUMBER CENTS   the watch's secure element holds the card applet AID of the card
 *                       cloud's city CODE, numbered NUMBER, with a balance of CENTS
 *   held DATA           an access card (its data, hex) is held to the watch, for the copy's check
 *   restart             close every screen and open the app from the launcher again (its process
 *                       lives on: files, preferences and services stay, the Application is the same)
 * </pre>
 * click, tap, hold, type and code act as a finger: a view below in a scroll view is scrolled in first,
 * and the run stops, naming the view, when the view that takes the touch has no area or is off the screen.
 * Views are looked for in the shown dialogs and pop-up windows of the top screen, topmost first,
 * then in the screen, down to the first window that keeps touches from those under it (a dialog).
 * With -Dfiles=DIR the run begins from the app's data (files, preferences, databases), all that the
 * cloud held, the permissions granted and the stand-in watch's state that the run before left in DIR, put back before the Application starts, and
 * leaves its own there at its end. The services that the app binds and starts run as Android would run them;
 * a screen started for a result hands it back when it finishes, and the app's requests that
 * another app would answer (permission prompts, gallery, camera) wait for allow and photo.
 * After the start and after each step it writes NN.png (the screen) and NN.txt (its visible
 * texts, topmost window first, then the toasts shown, the notifications shown or gone, the phone's
 * ringtone and vibration starting or stopping, the scripts the app ran in a web view's page, the
 * requests to other apps, the commands
 * the watch received, a dial file or language pack it took whole and the media keys that the app sent to the
 * phone's player since the step before) into -Dshots=DIR (target/start by default). The cloud
 * API stand-in (stubs/cloud) runs on this machine for the run, holding the catalogue of
 * -Dcatalogue=FILE (stubs/cloud/catalogue.txt by default), and the app is pointed at it. A FRAME
 * is a protocol.hl_cmds message in protobuf's text format (encoded by the build's protoc) or as
 * the hex of its bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON) // a run on kept files puts them back before the Application starts
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = {ShadowMbedtlsJni.class, ShadowPlaceGeocoder.class}, instrumentedPackages = "com.caldatro.mbedtls")
public class Start {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The app's requests that another app would answer, oldest first. */
    private final List<Ask> asks = new ArrayList<>();
    /** The screens started for a result, with the request that hands it back to their starter. */
    private final Map<Activity, Ask> starters = new IdentityHashMap<>();
    private final Set<Object> permissionAsks = Collections.newSetFromMap(new IdentityHashMap<>());
    /** What NN.txt tells besides the screen's texts, since the step before. */
    private final List<String> told = new ArrayList<>();
    private CloudServer cloud;
    private StandInWatch watch;
    private byte[] firmware, dial, language;
    private int toasts, commands, posted;
    /** The app's notifications shown at the step before (title / text by tag and id), the ringtone and vibration then, a page's last script. */
    private Map<String, String> notifications = new LinkedHashMap<>();
    private boolean ringing, vibrating;
    private String script;
    /** The phone's place and its motion (speed, bearing), once a gps step gave it; the next fix's time. */
    private Location place;
    private long nextFix;
    private File out;
    /** The -Dfiles folder the run begins from and leaves its state in, or null. */
    private File kept;
    private int shot;

    /** A request of the app (an intent started for a result, a permission prompt) and how its answer reaches it. */
    private record Ask(Intent intent, BiConsumer<Integer, Intent> reply) {
    }

    @Test
    public void run() throws Exception {
        out = new File(System.getProperty("shots", "target/start"));
        out.mkdirs();
        String stepsFile = System.getProperty("steps", "");
        List<String> steps = stepsFile.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(stepsFile).toPath());
        kept = System.getProperty("files", "").isEmpty() ? null : new File(System.getProperty("files"));
        File data = RuntimeEnvironment.getTempDirectory().createIfNotExists(ShadowAppProcess.appPackage() + "-dataDir").toFile();
        File keptCloud = kept == null ? null : new File(kept, "cloud.json");
        JsonElement cloudKept = keptCloud != null && keptCloud.exists() ? JsonParser.parseString(Files.readString(keptCloud.toPath())) : null;
        if (cloudKept != null) copy(new File(kept, "data"), data);
        cloud = CloudServer.start(cloudKept == null ? 0 : cloudKept.getAsJsonObject().get("port").getAsInt());
        if (cloudKept != null) cloud.load(cloudKept.getAsJsonObject());
        System.setProperty("app.api.base", cloud.baseUrl());
        Catalogue.load(cloud, new File(System.getProperty("catalogue", "stubs/cloud/catalogue.txt")).toPath());
        ShadowPlaceGeocoder.places = cloud.sport;
        Application app = RuntimeEnvironment.getApplication();
        File granted = kept == null ? null : new File(kept, "granted.txt");
        if (cloudKept != null && granted.exists()) shadowOf(app).grantPermissions(Files.readAllLines(granted.toPath()).toArray(new String[0]));
        services.putAll(Host.start(app));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        follow();
        snap("start");
        for (String step : steps) {
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            String rest = step.trim().substring(w[0].length()).trim();
            switch (w[0]) {
                case "wait": waitFor(Long.parseLong(w[1])); break;
                case "click": click(find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0)); break;
                case "type": ((EditText) reach(find(w[1]))).setText(w.length > 2 ? w[2] : ""); break;
                case "code": ((EditText) reach(find(w[1]))).setText(code(w[2])); break;
                case "tap": click(showing(rest, View::isClickable)); break;
                case "hold": hold(rest); break;
                case "swipe": swipe(find(w[1]), Integer.parseInt(w[2])); break;
                case "scroll": if (rest.matches("\\w+ \\d+")) scroll(find(w[1]), Integer.parseInt(w[2])); else reveal(showing(rest, View::isClickable)); break;
                case "turn": turn(wheel(w[1]), w[2]); break;
                case "drag": if (find(w[1]) instanceof RulerView) drag((RulerView) find(w[1]), Float.parseFloat(w[2])); else drag((RulerValuePicker) find(w[1]), Integer.parseInt(w[2])); break;
                case "date": if (find(w[1]) instanceof CalendarView) date((CalendarView) find(w[1]), w[2]); else date((DatePicker) find(w[1]), w[2]); break;
                case "allow": allow(); break;
                case "photo": photo(new File(rest)); break;
                case "album": album(new File(rest)); break;
                case "back": back(); break;
                case "route": ARouter.getInstance().build(w[1]).navigation(screens.peek().get()); break;
                case "watch": watch(w[1], w[2]); break;
                case "away": away(w[1]); break;
                case "js": js(w[1], w.length > 2 ? w[2] : ""); break;
                case "gps": gps(rest.split("\\s+")); break;
                case "battery": Host.battery(app, Integer.parseInt(w[1])); break;
                case "steps": Host.steps(app, Integer.parseInt(w[1])); break;
                case "record": watch.hold(frame(rest)); break;
                case "send": watch.send(frame(rest)); break;
                case "reply": watch.reply(PbApi.hl_cmds.cmd_t.valueOf(w[1]), frame(w[2])); break;
                case "restart": restart(launch); break;
                case "scale": scale(w[1], w[2].split("\\s+")); break;
                case "card": card(rest.split("\\s+")); break;
                case "held": watch.accessCard = w[1]; break;
                case "app": install(w[1], w[2]); break;
                case "notify": post(w[1], w[2].split("\\s+", 2)); break;
                case "call": call(w[1]); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            follow();
            snap(step.trim());
        }
        if (kept != null) {
            copy(data, new File(kept, "data"));
            JsonObject state = cloud.saved();
            state.addProperty("port", java.net.URI.create(cloud.baseUrl()).getPort());
            Files.writeString(keptCloud.toPath(), state.toString());
            // the phone keeps the permissions the user granted the app
            List<String> allowed = new ArrayList<>();
            for (java.lang.reflect.Field f : Manifest.permission.class.getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue; // Robolectric's own field
                if (app.checkSelfPermission((String) f.get(null)) == PackageManager.PERMISSION_GRANTED) allowed.add((String) f.get(null));
            }
            Files.write(granted.toPath(), allowed);
            if (watch != null) watch.save(new File(kept, "watch.properties"));
        }
        cloud.stop();
    }

    /** Copies the tree FROM to TO, in place of what TO held. */
    private static void copy(File from, File to) throws IOException {
        if (to.exists()) {
            try (var old = Files.walk(to.toPath())) {
                old.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
        try (var all = Files.walk(from.toPath())) {
            for (Path f : (Iterable<Path>) all::iterator) {
                Path at = to.toPath().resolve(from.toPath().relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(at);
                else Files.copy(f, at);
            }
        }
    }

    /** Lets MS milliseconds pass on the app's clock and on the wall clock, for its worker threads. */
    private void waitFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            fixes();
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
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            Activity from = top();
            Intent intent = next.intent;
            Ask ask = new Ask(intent, next.requestCode < 0 ? (code, data) -> { } // started without a result
                    : (code, data) -> shadowOf(from).receiveResult(intent, code, data));
            if (screenClass(intent) == null) {
                asks.add(ask);
                told.add("asks: " + describe(intent));
            } else {
                open(intent);
                if (next.requestCode >= 0) starters.put(top(), ask);
            }
            ShadowLooper.idleMainLooper();
        }
        // Activity.requestPermissions, which Robolectric keeps instead of starting the prompt
        Activity from = top();
        ShadowActivity.PermissionsRequest asked = shadowOf(from).getLastRequestedPermission();
        if (asked != null && permissionAsks.add(asked)) {
            Intent prompt = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions);
            Ask ask = new Ask(prompt, (code, data) -> shadowOf(from).internalCallDispatchActivityResult(
                    "@android:requestPermissions:", asked.requestCode, code, data));
            if (Arrays.stream(asked.requestedPermissions).allMatch(p -> from.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
                grant(ask); // Android shows no prompt for permissions all granted already: it answers at once
            } else {
                asks.add(ask);
                told.add("asks: " + describe(prompt));
            }
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop().pause();
            Ask started = starters.remove(done.get());
            if (started != null) {
                started.reply().accept(shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            screens.peek().resume();
            done.stop().destroy();
        }
        // A screen finished under the top one (as the app closes its flow's screens and opens another) is destroyed too, as Android does.
        for (ActivityController<? extends Activity> under : new ArrayList<>(screens)) {
            if (under == screens.peek() || !under.get().isFinishing()) continue;
            screens.remove(under);
            Ask started = starters.remove(under.get());
            if (started != null) started.reply().accept(shadowOf(under.get()).getResultCode(), shadowOf(under.get()).getResultIntent());
            under.stop().destroy();
        }
    }

    private Activity top() {
        return screens.peek().get();
    }

    private static String describe(Intent intent) {
        String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        return intent.getAction() + (permissions == null ? "" : " " + Arrays.toString(permissions))
                + (intent.getComponent() == null ? "" : " " + intent.getComponent().flattenToShortString());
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

    /** The watch at MAC comes in range (the same one again when it was here): its name, then its advert data and function bits. */
    private void watch(String mac, String nameAndBits) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        bluetoothOn();
        String name = nameAndBits.replaceAll("\\s*\\b(maker|functions)=\\S*", "").trim();
        if (watch == null || !watch.device.getAddress().equals(mac)) {
            watch = new StandInWatch(mac, name);
            watch.versionOf = cloud.dials::versionOf;
            if (kept != null) watch.load(new File(kept, "watch.properties")); // the same watch as the run before left it
        }
        for (String option : nameAndBits.split("\\s+")) {
            String[] v = option.split("[=:,]");
            if (v[0].equals("maker")) {
                watch.makerId = Integer.parseInt(v[1], 16);
                watch.makerData = HexFormat.of().parseHex(v.length > 2 ? v[2] : "");
            } else if (v[0].equals("functions")) {
                watch.functions = Long.decode(v[1]).intValue();
                watch.functions1 = v.length > 2 ? Long.decode(v[2]).intValue() : 0;
            }
        }
        watch.advertise(-60);
    }

    /** The watch at MAC leaves the phone's range: its link drops, and the app reaches it again once it advertises. */
    private void away(String mac) {
        if (watch == null || !watch.device.getAddress().equals(mac)) throw new IllegalArgumentException("no watch at " + mac);
        watch.away();
    }

    /**
     * The shown web view's page calls METHOD of the JavaScript interface that the app added as NAME,
     * on the page's bridge thread as Android calls it; ARGS are JSON values, an object or array
     * passed as its text (as the page's JSON.stringify gives it).
     */
    private void js(String nameMethod, String args) throws Exception {
        View web = shown(windows(), x -> x instanceof WebView);
        if (web == null) throw new IllegalArgumentException("no web page on " + top().getClass().getSimpleName());
        String[] name = nameMethod.split("\\.", 2);
        Object bridge = shadowOf((WebView) web).getJavascriptInterface(name[0]);
        if (bridge == null) throw new IllegalArgumentException("the page has no " + name[0]);
        List<JsonElement> values = new ArrayList<>();
        JsonParser.parseString("[" + args + "]").getAsJsonArray().forEach(values::add);
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(name[1]) || !m.isAnnotationPresent(JavascriptInterface.class) || m.getParameterCount() != values.size()) continue;
            Object[] given = new Object[values.size()];
            for (int i = 0; i < given.length; i++) given[i] = jsValue(values.get(i), m.getParameterTypes()[i]);
            Exception[] thrown = new Exception[1];
            Thread page = new Thread(() -> {
                try {
                    m.invoke(bridge, given);
                } catch (Exception e) {
                    thrown[0] = e;
                }
            }, "JavaBridge");
            page.start();
            page.join();
            if (thrown[0] != null) throw thrown[0];
            return;
        }
        throw new IllegalArgumentException("the page's " + name[0] + " has no " + name[1] + " of " + values.size() + " arguments");
    }

    private static Object jsValue(JsonElement v, Class<?> type) {
        if (v.isJsonNull()) return null;
        if (!v.isJsonPrimitive()) return v.toString();
        if (type == boolean.class || type == Boolean.class) return v.getAsBoolean();
        if (type == int.class || type == Integer.class) return v.getAsInt();
        if (type == long.class || type == Long.class) return v.getAsLong();
        if (type == double.class || type == Double.class) return v.getAsDouble();
        return v.getAsString();
    }

    /** The phone is at LAT LNG, moving SPEED m/s toward BEARING degrees; location is on, and fixes come once a second. */
    private void gps(String[] w) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(Double.parseDouble(w[0]));
        place.setLongitude(Double.parseDouble(w[1]));
        place.setSpeed(w.length > 2 ? Float.parseFloat(w[2]) : 0);
        place.setBearing(w.length > 3 ? Float.parseFloat(w[3]) : 0);
        nextFix = SystemClock.uptimeMillis();
        fixes();
    }

    /** The fixes that fell due on the app's clock, from the GPS and the network, the phone moving a second between them. */
    private void fixes() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (; place != null && nextFix <= SystemClock.uptimeMillis(); nextFix += 1000) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location fix = new Location(place);
                fix.setProvider(provider);
                fix.setAccuracy(provider.equals(LocationManager.GPS_PROVIDER) ? 5 : 30);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(locations).simulateLocation(fix);
            }
            double north = place.getSpeed() * Math.cos(Math.toRadians(place.getBearing()));
            double east = place.getSpeed() * Math.sin(Math.toRadians(place.getBearing()));
            place.setLatitude(place.getLatitude() + north / 111_320.0);
            place.setLongitude(place.getLongitude() + east / (111_320.0 * Math.cos(Math.toRadians(place.getLatitude()))));
        }
    }

    /** A protocol.hl_cmds frame from the hex of its bytes, or from its text format through the build's protoc. */
    private static PbApi.hl_cmds frame(String text) throws Exception {
        if (text.matches("([0-9a-fA-F]{2})+")) return PbApi.hl_cmds.parseFrom(HexFormat.of().parseHex(text));
        Process protoc = new ProcessBuilder("target/protoc/protoc.exe", "--proto_path=src/main/proto",
                "--encode=protocol.hl_cmds", "PbApi.proto").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = protoc.getOutputStream()) {
            in.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        byte[] bytes = protoc.getInputStream().readAllBytes();
        if (protoc.waitFor() != 0) throw new IllegalArgumentException("not an hl_cmds frame: " + text);
        return PbApi.hl_cmds.parseFrom(bytes);
    }

    /** A card installed on the watch: its applet on the secure element (numbered by its city's bit), with its records, oldest first; its record on the card cloud (by the CPLC). */
    private void card(String[] aidCodeNumberCents) throws Exception {
        int cents = Integer.parseInt(aidCodeNumberCents[3]);
        StringBuilder cplc = new StringBuilder();
        for (byte b : watch.cplc) cplc.append(String.format("%02X", b));
        cloud.cards.install(cplc.toString(), aidCodeNumberCents[1], aidCodeNumberCents[2], cents);
        watch.card(aidCodeNumberCents[0], aidCodeNumberCents[2], cents);
        int bit = java.util.Arrays.asList(com.caldatro.alnovan.ui.device.card.data.CardRepository.CITY_CODES).indexOf(aidCodeNumberCents[1]);
        if (bit >= 0) watch.city(aidCodeNumberCents[0], bit);
        for (int i = 4; i < aidCodeNumberCents.length; i++) {
            String[] typeCentsTime = aidCodeNumberCents[i].split(":");
            watch.record(aidCodeNumberCents[0], typeCentsTime[0], Integer.parseInt(typeCentsTime[1]), typeCentsTime[2]);
        }
    }

    /** Another app on the phone: its launcher lists it as LABEL. */
    private static void install(String pkg, String label) {
        ResolveInfo entry = new ResolveInfo();
        entry.activityInfo = new ActivityInfo();
        entry.activityInfo.name = pkg + ".Main";
        entry.activityInfo.packageName = pkg;
        entry.activityInfo.applicationInfo = new ApplicationInfo();
        entry.activityInfo.applicationInfo.packageName = pkg;
        entry.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), entry);
    }

    /** The app PACKAGE posts a notification: the phone hands it to the listeners it bound. */
    private void post(String pkg, String[] titleText) {
        Notification message = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle(titleText[0])
                .setContentText(titleText.length > 1 ? titleText[1] : "").build();
        Host.post(new StatusBarNotification(pkg, pkg, ++posted, null, 10100, 0, 0, message,
                android.os.Process.myUserHandle(), System.currentTimeMillis()));
    }

    /** An incoming call: the phone's call state rings, and it broadcasts the change with the caller's number. */
    private static void call(String number) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    private void scale(String mac, String[] kgOhm) {
        new StandInScale(mac).weigh(Math.round(Float.parseFloat(kgOhm[0]) * 1000), Integer.parseInt(kgOhm[1]));
    }

    /** The phone's Bluetooth turns on (it tells the apps when it was off). */
    private static void bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.isEnabled()) return;
        shadowOf(adapter).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    }

    private void open(Intent intent) {
        if (!screens.isEmpty()) screens.peek().pause();
        screens.push(Robolectric.buildActivity(screenClass(intent), intent).setup());
    }

    /** The app's own screen that an intent opens, or null when another app would answer it. */
    private static Class<? extends Activity> screenClass(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName c = intent.getComponent();
        ResolveInfo resolved = c == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        if (resolved != null) c = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        if (c == null || !c.getPackageName().equals(app.getPackageName())) return null;
        try {
            return Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private View find(String idName) {
        return find(idName, 0);
    }

    /** The Nth shown view (from 0) with that id name. */
    private View find(String idName, int n) {
        Activity a = screens.peek().get();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        int[] before = {n};
        View v = id == 0 ? null : shown(x -> x.getId() == id && before[0]-- == 0);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + a.getClass().getSimpleName() + underDialog());
        return v;
    }

    /** The windows of the top screen that the user sees, topmost first: its dialogs and pop-ups, then itself. */
    private List<View> windows() {
        View screen = top().getWindow().getDecorView();
        List<View> windows = new ArrayList<>(List.of(screen));
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root != screen && root.isShown() && activityOf(root.getContext()) == top()) windows.add(0, root);
        }
        return windows;
    }

    /**
     * The windows that a touch reaches, topmost first: down to the first that keeps touches from
     * those under it (a dialog; a pop-up that lets touches through, or takes none, aside).
     */
    private List<View> touched() {
        List<View> reached = new ArrayList<>();
        for (View window : windows()) {
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            reached.add(window);
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return reached;
    }

    /** What a failed look-up tells when a dialog keeps the touch from the windows under it. */
    private String underDialog() {
        return touched().size() < windows().size() ? " (a dialog over it takes the touch)" : "";
    }

    private static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The first visible view that matches, in the windows that a touch reaches, topmost first. */
    private View shown(Predicate<View> match) {
        return shown(touched(), match);
    }

    private static View shown(List<View> windows, Predicate<View> match) {
        for (View window : windows) {
            View v = shown(window, match);
            if (v != null) return v;
        }
        return null;
    }

    private static View shown(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible view showing exactly TEXT, or its nearest ancestor that takes the touch. */
    private View showing(String text, Predicate<View> takes) {
        View v = shown(x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()) && onScreen(x));
        if (v == null) v = shown(x -> x instanceof ImageView && text.equals(String.valueOf(x.getContentDescription())) && onScreen(x));
        if (v == null) v = reveal(shown(x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()) && scroller(x) != null));
        if (v == null) throw new IllegalArgumentException("no view shows " + text + " on " + top().getClass().getSimpleName() + underDialog());
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (takes.test(at)) return at;
        }
        return v;
    }

    /** The scroll view that holds the view, if any. */
    private static ViewGroup scroller(View v) {
        for (Object up = v.getParent(); up instanceof View; up = ((View) up).getParent()) {
            if (up instanceof ScrollView || up instanceof NestedScrollView) return (ViewGroup) up;
        }
        return null;
    }

    /** The scroll views that hold the view scrolled until it shows, as a user's swipe brings it. */
    private static View reveal(View v) {
        for (ViewGroup s = v == null ? null : scroller(v); s != null; s = scroller(s)) {
            Rect at = new Rect(0, 0, v.getWidth(), v.getHeight());
            s.offsetDescendantRectToMyCoords(v, at);
            s.scrollTo(0, at.top);
        }
        return v;
    }

    /** A tap: a disabled view takes it and does nothing; one that takes no touch hands it to its nearest ancestor that does. */
    private static void click(View v) {
        View shown = v;
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        reach(shown, v);
        if (v.isEnabled()) v.performClick();
    }

    private static View reach(View v) {
        return reach(v, v);
    }

    /**
     * What a finger reaches: the view SHOWN scrolled in by the scroll views that hold it, where it
     * is off the screen; the run stops when the view that takes the touch has no area or is off the screen.
     */
    private static View reach(View shown, View taker) {
        if (!onScreen(shown)) reveal(shown);
        String refused = taker.getWidth() == 0 || taker.getHeight() == 0 ? " has no area (" + taker.getWidth() + "x" + taker.getHeight() + " px)"
                : !onScreen(taker) ? " is off the screen" : null;
        if (refused == null) return shown;
        Activity a = activityOf(taker.getContext());
        throw new IllegalStateException("no finger reaches " + name(taker) + (shown == taker ? "" : ", which takes the touch of " + name(shown))
                + (a == null ? "" : " on " + a.getClass().getSimpleName()) + ": it" + refused);
    }

    /** The view's id name (else its class), with the text it shows. */
    private static String name(View v) {
        String name = v.getClass().getSimpleName();
        try {
            if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            // an id the code made: the class names it
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        return name + (text != null && text.length() > 0 ? " (" + text + ")" : "");
    }

    private void hold(String target) throws InterruptedException {
        int id = top().getResources().getIdentifier(target, "id", top().getPackageName());
        View v = id == 0 ? null : shown(x -> x.getId() == id);
        if (v == null) v = showing(target, View::isLongClickable);
        reach(v);
        if (!v.isEnabled()) return;
        if (v.isLongClickable()) v.performLongClick();
        else { // a view that takes the touch itself, held down 3 s
            touch(v, MotionEvent.ACTION_DOWN, 0);
            waitFor(3000);
            touch(v, MotionEvent.ACTION_UP, 0);
        }
    }

    /** The code that the cloud stand-in last sent to ADDRESS, as the user reads it from the mail or message. */
    private String code(String address) {
        if (address.equals("picture")) return app.log.CaptchaHelper.getInstance().getCode();
        String code = cloud.accounts.code(address);
        if (code == null) throw new IllegalStateException("the cloud sent no code to " + address);
        return code;
    }

    /** A swipe settles the pager on the page it goes to. */
    private static void swipe(View pager, int page) {
        if (pager instanceof ViewPager2) ((ViewPager2) pager).setCurrentItem(page);
        else ((ViewPager) pager).setCurrentItem(page);
    }

    private static void scroll(View list, int item) {
        if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(item);
        else if (list instanceof AbsListView) ((AbsListView) list).setSelection(item);
        else list.scrollTo(0, ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(item).getTop());
    }

    /**
     * The wheel picker (or the app's scroll picker, as its list dialogs show) with that id name, or
     * the Nth (from 0) of the shown ones (a picker's wheels have no ids).
     */
    private View wheel(String which) {
        int[] left = {which.matches("\\d+") ? Integer.parseInt(which) : -1};
        View v = left[0] < 0 ? find(which) : shown(x -> (x instanceof WheelView || x instanceof ScrollPickerView) && left[0]-- == 0);
        if (v == null) throw new IllegalArgumentException("no wheel " + which + " on " + top().getClass().getSimpleName());
        return v;
    }

    /** Drags the wheel by as many items as lie between its middle and TEXT. */
    private static void turn(View wheel, String text) {
        List<String> items = new ArrayList<>();
        int middle;
        float itemHeight;
        if (wheel instanceof ScrollPickerView) {
            ScrollPickerView<?> picker = (ScrollPickerView<?>) wheel;
            picker.getData().forEach(item -> items.add(String.valueOf(item)));
            middle = picker.getSelectedPosition();
            itemHeight = picker.itemHeight();
        } else {
            WheelView w = (WheelView) wheel;
            for (int i = 0; i < w.getAdapter().getItemsCount(); i++) items.add(itemText(w.getAdapter().getItem(i)));
            middle = w.getCurrentItem();
            itemHeight = w.getItemHeight();
        }
        int i = items.indexOf(text);
        if (i < 0) throw new IllegalArgumentException("the wheel has no " + text);
        float by = (middle - i) * itemHeight;
        touch(wheel, MotionEvent.ACTION_DOWN, 0);
        touch(wheel, MotionEvent.ACTION_MOVE, by);
        touch(wheel, MotionEvent.ACTION_UP, by);
    }

    private static String itemText(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** Drags the ruler a pixel at a time until it stands at VALUE, as a finger that watches it. */
    private static void drag(RulerValuePicker ruler, int value) {
        touch(ruler, MotionEvent.ACTION_DOWN, 0);
        float at = 0;
        for (int px = 0; ruler.getCurrentValue() != value && px < 100_000; px++) {
            at += ruler.getCurrentValue() < value ? -1 : 1;
            touch(ruler, MotionEvent.ACTION_MOVE, at);
        }
        touch(ruler, MotionEvent.ACTION_UP, at);
        if (ruler.getCurrentValue() != value) throw new IllegalArgumentException("the ruler doesn't reach " + value);
    }

    /** The scale's ruler (a value to its tenths or hundredths) likewise: its value grows as the finger moves left. */
    private static void drag(RulerView ruler, float value) {
        touch(ruler, MotionEvent.ACTION_DOWN, 0);
        float at = 0;
        for (int px = 0; Math.abs(ruler.getValue() - value) > 1e-3 && px < 1_000_000; px++) {
            at += ruler.getValue() < value ? -1 : 1;
            touch(ruler, MotionEvent.ACTION_MOVE, at);
        }
        touch(ruler, MotionEvent.ACTION_UP, at);
        if (Math.abs(ruler.getValue() - value) > 1e-3) throw new IllegalArgumentException("the ruler doesn't reach " + value);
    }

    /** A touch at the view's middle, moved BY pixels along it (down a vertical one, right a horizontal one). */
    private static void touch(View v, int action, float by) {
        boolean across = v instanceof RulerView || v instanceof RulerValuePicker && !(v instanceof VerticalRulerValuePicker);
        float x = v.getWidth() / 2f + (across ? by : 0), y = v.getHeight() / 2f + (across ? 0 : by);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void date(DatePicker picker, String date) {
        String[] ymd = date.split("-");
        picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
    }

    /** A finger's tap at the middle of the day's cell in the month the calendar shows (rows of seven). */
    private static void date(CalendarView calendar, String date) {
        List<?> cells = calendar.getCurrentMonthCalendars();
        int i = cells.stream().map(String::valueOf).toList().indexOf(date.replace("-", ""));
        if (i < 0) throw new IllegalArgumentException("the calendar's month shows no " + date);
        View month = reach(calendar.getChildAt(0));
        float x = month.getWidth() / 7f * (i % 7 + 0.5f), y = month.getHeight() / (cells.size() / 7f) * (i / 7 + 0.5f);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            month.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Allows every permission of the app's last permission prompt; the prompt answers as Android's does.
     * When the app last opened the phone's notification-access settings, the user grants it that access;
     * when it last asked to turn Bluetooth on, the phone's prompt turns it on.
     */
    private void allow() {
        for (int i = asks.size() - 1; i >= 0; i--) {
            Ask ask = asks.get(i);
            if (Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(ask.intent().getAction())) {
                // the settings screen covers the app's while the user grants it; back, the app's resumes
                asks.remove(i);
                screens.peek().pause().stop();
                Host.grantNotificationAccess(RuntimeEnvironment.getApplication());
                screens.peek().resume();
                return;
            }
            if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(ask.intent().getAction())) {
                // the phone's prompt turns Bluetooth on and answers OK
                asks.remove(i);
                bluetoothOn();
                ask.reply().accept(Activity.RESULT_OK, null);
                return;
            }
            String[] names = ask.intent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(ask.intent().getAction()) || names == null) continue;
            asks.remove(i);
            grant(ask);
            return;
        }
        throw new IllegalStateException("no permission or Bluetooth prompt on " + top().getClass().getSimpleName());
    }

    /** The permissions of a prompt granted, and the answer delivered as Android's prompt delivers it. */
    private static void grant(Ask ask) {
        String[] names = ask.intent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        ask.reply().accept(Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    /** Answers the app's last gallery or camera request with a picture: the camera writes it where asked. */
    private void photo(File picture) throws Exception {
        for (int i = asks.size() - 1; i >= 0; i--) {
            Ask ask = asks.get(i);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(ask.intent().getAction())) continue;
            asks.remove(i);
            Intent asked = Intent.ACTION_CHOOSER.equals(ask.intent().getAction())
                    ? ask.intent().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : ask.intent();
            if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
                ask.reply().accept(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
                return;
            }
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output == null) {
                ask.reply().accept(Activity.RESULT_OK, new Intent().putExtra("data", BitmapFactory.decodeFile(picture.getPath())));
                return;
            }
            try (OutputStream to = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), to);
            }
            ask.reply().accept(Activity.RESULT_OK, null);
            return;
        }
        throw new IllegalStateException("no gallery or camera request on " + top().getClass().getSimpleName());
    }

    /** The phone's album holds a picture: its camera saved it to the media store, as it saves the photos it takes. */
    private static void album(File picture) throws IOException {
        ContentResolver phone = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues taken = new ContentValues();
        taken.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
        taken.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        taken.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        Uri saved = phone.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, taken);
        try (OutputStream to = phone.openOutputStream(saved)) {
            Files.copy(picture.toPath(), to);
        }
        // what the phone's media provider then files of it: an image, its size and bounds, its album (the folder), when it was added
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), bounds);
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        scanned.put(MediaStore.MediaColumns.SIZE, picture.length());
        scanned.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
        scanned.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
        scanned.put(MediaStore.MediaColumns.BUCKET_ID, "Camera".hashCode());
        scanned.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        scanned.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        phone.update(saved, scanned, null, null);
    }

    /** Back goes to the topmost window: a dialog or pop-up takes it before the screen. */
    private void back() {
        View window = windows().get(0);
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
            return;
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Closes every screen and opens the app from the launcher again, as Android does when the app
     * is opened again while its process lives on: its files, preferences and running services stay
     * (one Robolectric run is one process, so the Application is not created anew).
     */
    private void restart(Intent launch) {
        for (boolean top = true; !screens.isEmpty(); top = false) {
            ActivityController<? extends Activity> screen = screens.pop();
            screen.get().finish();
            (top ? screen.pause() : screen).stop().destroy();
        }
        asks.clear();
        starters.clear();
        open(launch);
    }

    private void snap(String label) throws Exception {
        Activity a = screens.peek().get();
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> windows = windows();
        for (int i = windows.size() - 2; i >= 0; i--) {
            View over = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) over.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor((int) (lp.dimAmount * 255) << 24);
            int[] at = new int[2];
            over.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0) {   // the window manager places a window by its gravity
                Rect r = new Rect();
                Gravity.apply(lp.gravity, over.getWidth(), over.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, r);
                at = new int[] {r.left, r.top};
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            over.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d", shot++);
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            txt.println("# " + label + " -> " + a.getClass().getName());
            for (View window : windows) {
                if (windows.size() > 1) txt.println(window == root ? "## screen" : window.getClass().getName().contains("Popup") ? "## pop-up" : "## dialog");
                texts(window, txt);
            }
            List<Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toasts < shownToasts.size(); toasts++) told.add("toast: " + toastText(shownToasts.get(toasts)));
            tellPhone();
            for (List<PbApi.hl_cmds> got = watch == null ? List.of() : watch.received(); commands < got.size(); commands++) {
                String content = got.get(commands).toBuilder().clearCmd().clearResponse().clearSeconds().clearTimezone().build().toString().replaceFirst("^# .*", "").replaceAll("\\s+", " ").trim();
                told.add("watch got: " + got.get(commands).getCmd() + (content.isEmpty() ? "" : " " + (content.length() > 600 ? content.substring(0, 600) + "..." : content)));
            }
            if (watch != null && watch.firmware() != null && watch.firmware() != firmware) {
                firmware = watch.firmware();
                told.add("watch took firmware: " + firmware.length + " bytes");
            }
            if (watch != null && watch.dial() != null && watch.dial() != dial) {
                dial = watch.dial();
                told.add("watch took dial: " + dial.length + " bytes");
            }
            if (watch != null && watch.language() != null && watch.language() != language) {
                language = watch.language();
                told.add("watch took language: " + language.length + " bytes");
            }
            AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
            for (KeyEvent key : shadowOf(audio).getDispatchedMediaKeyEvents()) {
                if (key.getAction() == KeyEvent.ACTION_DOWN) told.add("media key: " + key.getKeyCode());
            }
            shadowOf(audio).clearDispatchedMediaKeyEvents();
            told.forEach(txt::println);
            told.clear();
        }
        System.out.println("start: " + name + " " + label + " -> " + a.getClass().getSimpleName());
    }

    /** The notifications shown or gone, the ringtone and the vibration started or stopped, the page's last script, since the step before. */
    private void tellPhone() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> shown = new LinkedHashMap<>();
        for (StatusBarNotification n : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            CharSequence text = n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
            shown.put(n.getTag() + ":" + n.getId(), n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + (text == null ? "" : " / " + text));
        }
        notifications.forEach((key, was) -> {
            if (!shown.containsKey(key)) told.add("notification gone: " + was);
        });
        shown.forEach((key, now) -> {
            if (!now.equals(notifications.get(key))) told.add("notification: " + now);
        });
        notifications = shown;
        if (Host.ringing(app) != ringing) told.add("ringtone: " + ((ringing = !ringing) ? "playing" : "stopped"));
        if (shadowOf(app.getSystemService(Vibrator.class)).isVibrating() != vibrating) told.add("vibration: " + ((vibrating = !vibrating) ? "on" : "off"));
        View web = shown(windows(), x -> x instanceof WebView);
        String ran = web == null ? null : shadowOf((WebView) web).getLastEvaluatedJavascript();
        if (ran != null && ran != script) told.add("page ran: " + (ran.length() > 600 ? ran.substring(0, 600) + "..." : ran));
        script = ran;
    }

    private static String toastText(Toast toast) {
        String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
        if (text != null || toast.getView() == null) return String.valueOf(text);
        StringWriter view = new StringWriter();
        texts(toast.getView(), new PrintWriter(view));
        return view.toString().trim().replaceAll("\\s*\n\\s*", " / ");
    }

    /** Whether some of the view is on the screen (not scrolled or paged away, nor clipped). */
    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    private static void texts(View v, PrintWriter txt) {
        // A web view shows no text here; its loaded address tells which page it shows.
        if (v instanceof WebView && v.getVisibility() == View.VISIBLE) txt.println("page: " + shadowOf((WebView) v).getLastLoadedUrl());
        if (v.getVisibility() != View.VISIBLE || v.isAttachedToWindow() && !onScreen(v)) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) txt.println(t);
        }
        if (v instanceof ImageView && v.getContentDescription() != null) txt.println("image: " + v.getContentDescription());
        WheelView wheel = v instanceof WheelView ? (WheelView) v : null;
        if (wheel != null && wheel.getAdapter() != null && wheel.getAdapter().getItemsCount() > 0) {
            txt.println("wheel: " + itemText(wheel.getAdapter().getItem(wheel.getCurrentItem())));
        }
        ScrollPickerView<?> picker = v instanceof ScrollPickerView ? (ScrollPickerView<?>) v : null;
        if (picker != null && !picker.getData().isEmpty()) txt.println("wheel: " + picker.getData().get(picker.getSelectedPosition()));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), txt);
        }
    }
}
