/*
 * Verifies TranxConfig against the properties resource it ships with: each key names a public
 * static field holding that key's value, and class initialization fails with a named message when
 * the file is missing or a key is empty. initError loads TranxConfig again in a child-first loader
 * while the context class loader sees only a temporary folder, so the static initializer reads the
 * test's file instead of the shipped one.
 */
package tlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TranxConfigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Properties shipped() throws Exception {
        Properties prop = new Properties();
        try (InputStream in = TranxConfigTest.class.getResourceAsStream("/tlt/config.properties")) {
            prop.load(in);
        }
        return prop;
    }

    @Test
    public void everyFieldHoldsItsOwnKeyFromTheShippedFile() throws Exception {
        Properties prop = shipped();
        // The shipped file must hold exactly 13 keys.
        assertEquals(13, prop.size());
        for (String key : prop.stringPropertyNames()) {
            // get(null) works because the fields are static, and getField only finds public ones.
            assertEquals(key, prop.getProperty(key), TranxConfig.class.getField(key).get(null));
        }
    }

    @Test
    public void firstEmptyKeyIsRefusedByName() throws Exception {
        Properties prop = shipped();
        prop.setProperty("cerPath", "");
        // merchantId is also gone, yet the expected message names only cerPath.
        prop.remove("merchantId");
        // Writing under tlt/ lets root serve the resource path tlt/config.properties.
        File dir = new File(folder.getRoot(), "tlt");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "config.properties"))) {
            prop.store(out, null);
        }

        assertEquals("通联支付-参数缺失 # [cerPath]", initError(folder.getRoot()).getMessage());
    }

    @Test
    public void missingFileIsRefused() throws Exception {
        // Nothing was written to the folder, so the lookup finds no file.
        assertEquals("配置文件不存在 # tlt/config.properties", initError(folder.getRoot()).getMessage());
    }

    /** Loads TranxConfig afresh with its settings read from root alone, and returns why it failed. */
    private static Throwable initError(File root) throws Exception {
        URL classes = TranxConfig.class.getProtectionDomain().getCodeSource().getLocation();
        // Child-first for TranxConfig, so its static block runs again.
        ClassLoader loader = new URLClassLoader(new URL[] {classes}, TranxConfigTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals(TranxConfig.class.getName())) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }
            }
        };
        // ClassPathResource reads through the context class loader.
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        // A null parent keeps the shipped classpath copy out of reach, so only root is searched.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {root.toURI().toURL()}, null));
        try {
            Class.forName(TranxConfig.class.getName(), true, loader);
            // This line is reached only if the static initializer finished without throwing.
            fail("TranxConfig loaded");
            return null;
        } catch (ExceptionInInitializerError e) {
            // A static initializer's exception arrives wrapped, and getCause is what it threw.
            return e.getCause();
        } finally {
            // Restoring the previous loader keeps later tests on the normal classpath.
            thread.setContextClassLoader(previous);
        }
    }
}
