/*
 * Pairs a configuration class with the file that backs it. It gives reflective access to the
 * class's declared fields and its ConfigEntry annotation, and hands out the file only after making
 * sure it exists on disk. The Path and String factories convert their argument to a File and
 * delegate to the File constructor.
 */
package one.pkg.config.metadata;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;

import one.pkg.config.annotation.config.ConfigEntry;

public class ConfigMeta {

    private final Class<?> clazz;
    private final File file;

    protected ConfigMeta(Class<?> clazz, Path filePath) {
        this(clazz, filePath.toFile());
    }

    protected ConfigMeta(Class<?> clazz, String filePath) {
        this(clazz, new File(filePath));
    }

    protected ConfigMeta(Class<?> clazz, File file) {
        this.clazz = clazz;
        this.file = file;
    }

    public static ConfigMeta of(Class<?> clazz, Path filePath) {
        return new ConfigMeta(clazz, filePath);
    }
    public static ConfigMeta of(Class<?> clazz, String filePath) {
        return new ConfigMeta(clazz, filePath);
    }
    public static ConfigMeta of(Class<?> clazz, File file) {
        return new ConfigMeta(clazz, file);
    }

    public Class<?> clazz() {
        return clazz;
    }

    /**
     * Creates an empty file when none exists, so callers can read it at once. createNewFile throws
     * IOException when the parent directory is missing.
     */
    public File file() throws IOException {
        if (!this.file.exists())
            this.file.createNewFile();

        return this.file;
    }

    /**
     * Unlike file(), this creates nothing on disk, so the path may point to a file that does not
     * exist.
     */
    public Path path() {
        return file.toPath();
    }

    public Field[] getDeclaredFields() throws SecurityException {
        return this.clazz.getDeclaredFields();
    }

    public ConfigEntry getAnnotation() {
        return this.clazz.getAnnotation(ConfigEntry.class);
    }

    /**
     * Returns false for any class without a ConfigEntry annotation.
     */
    public boolean isConfigEntryClass() {
        return getAnnotation() != null;
    }
}
