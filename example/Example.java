/*
 * Builds metadata for an annotated settings class and the path in the first argument, then prints
 * the annotation check, the declared field names and the file.
 */
import java.lang.reflect.Field;
import one.pkg.config.annotation.config.ConfigEntry;
import one.pkg.config.metadata.ConfigMeta;

public class Example {
    @ConfigEntry
    static class Settings {
        String name;
        int port;
    }

    public static void main(String[] args) throws Exception {
        // Throws ArrayIndexOutOfBoundsException when no argument is given.
        ConfigMeta meta = ConfigMeta.of(Settings.class, args[0]);
        System.out.println(meta.isConfigEntryClass());
        for (Field field : meta.getDeclaredFields())
            System.out.println(field.getName());
        // file() creates the file empty if it is absent, as the tests show.
        System.out.println(meta.file());
    }
}
