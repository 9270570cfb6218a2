/*
 * Checks ConfigMeta inside a temporary folder: binding a class and path without touching disk,
 * creating an empty file only when file() is called, failing when the parent folder is missing,
 * listing directly declared fields, and detecting the annotation.
 */
package one.pkg.config.metadata;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import one.pkg.config.annotation.config.ConfigEntry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigMetaTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Gives the entry an inherited field that getDeclaredFields must leave out, and serves as the
     * unannotated case.
     */
    static class Base {
        int inherited;
    }

    @ConfigEntry
    static class Entry extends Base {
        private String name;
    }

    @Test
    public void bindsClassAndPathWithoutCreatingFile() {
        File f = new File(tmp.getRoot(), "a.yml");
        ConfigMeta meta = ConfigMeta.of(Entry.class, f.toPath());
        assertSame(Entry.class, meta.clazz());
        assertEquals(f.toPath(), meta.path());
        assertFalse(f.exists());
    }

    @Test
    public void fileCreatesEmptyFile() throws IOException {
        File f = new File(tmp.getRoot(), "a.yml");
        // The string path must yield a File equal to the one built here.
        assertEquals(f, ConfigMeta.of(Entry.class, f.getPath()).file());
        assertTrue(f.isFile());
        assertEquals(0, f.length());
    }

    @Test(expected = IOException.class)
    public void fileThrowsUnderMissingFolder() throws IOException {
        // The folder "none" never exists, so file() must fail rather than create parent folders.
        ConfigMeta.of(Entry.class, new File(tmp.getRoot(), "none/a.yml")).file();
    }

    @Test
    public void listsOwnFieldsOnly() {
        // The relative path is safe here because file() is never called, so nothing is written to
        // the working directory.
        Field[] fields = ConfigMeta.of(Entry.class, "a.yml").getDeclaredFields();
        assertEquals(1, fields.length);
        assertEquals("name", fields[0].getName());
    }

    @Test
    public void tellsConfigEntryClass() {
        assertTrue(ConfigMeta.of(Entry.class, "a.yml").isConfigEntryClass());
        assertFalse(ConfigMeta.of(Base.class, "a.yml").isConfigEntryClass());
    }
}
