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
        assertEquals(13, prop.size());
        for (String key : prop.stringPropertyNames()) {
            assertEquals(key, prop.getProperty(key), TranxConfig.class.getField(key).get(null));
        }
    }

    @Test
    public void firstEmptyKeyIsRefusedByName() throws Exception {
        Properties prop = shipped();
        prop.setProperty("cerPath", "");
        prop.remove("merchantId");
        File dir = new File(folder.getRoot(), "tlt");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "config.properties"))) {
            prop.store(out, null);
        }

        URL classes = TranxConfig.class.getProtectionDomain().getCodeSource().getLocation();
        // Child-first for TranxConfig and its settings file, so the static block runs again on this file.
        ClassLoader loader = new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL(), classes},
                TranxConfigTest.class.getClassLoader()) {
            @Override
            public URL getResource(String name) {
                URL own = findResource(name);
                return own != null ? own : super.getResource(name);
            }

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
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            Class.forName(TranxConfig.class.getName(), true, loader);
            fail("TranxConfig loaded with an empty cerPath");
        } catch (ExceptionInInitializerError e) {
            assertEquals("通联支付-参数缺失 # [cerPath]", e.getCause().getMessage());
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}
