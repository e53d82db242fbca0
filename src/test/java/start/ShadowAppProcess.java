package start;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The host's part: on a phone, Android names the app's process after its package. Here the app's
 * pid is that of a process of this machine whose /proc/PID/cmdline reads exactly the package
 * name (a `cat` started under that name, which ends with the JVM as its input closes); the name
 * is the package the build gives Robolectric.
 */
@Implements(Process.class)
public class ShadowAppProcess extends ShadowProcess {
    private static java.lang.Process named;

    @Implementation
    protected static synchronized int myPid() {
        if (named == null) {
            try {
                String name = appPackage();
                named = new ProcessBuilder("bash", "-c", "exec -a " + name + " cat").start();
                Path cmdline = Paths.get("/proc/" + named.pid() + "/cmdline");
                while (!new String(Files.readAllBytes(cmdline)).equals(name + "\0")) Thread.sleep(5);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return (int) named.pid();
    }

    /** The app's package, as the build gives it to Robolectric. */
    static String appPackage() throws IOException {
        try (InputStream config = ShadowAppProcess.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            Properties build = new Properties();
            build.load(config);
            return build.getProperty("android_custom_package");
        }
    }
}
