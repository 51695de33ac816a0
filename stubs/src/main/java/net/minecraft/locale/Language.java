// Stand-in for Minecraft's Language: en_us.json of every namespace found under assets/ on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    private Language() {
        try {
            Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    try (FileSystem fs = FileSystems.newFileSystem(url.toURI(), Collections.emptyMap())) {
                        load(fs.getPath("/assets"));
                    }
                } else {
                    load(Path.of(url.toURI()));
                }
            }
        } catch (IOException | URISyntaxException e) {
            // Any unreadable file stops loading with an exception here, where the game logs the
            // error and carries on.
            throw new IllegalStateException("Cannot read language files", e);
        }
    }

    private void load(Path assets) throws IOException {
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path ns : (Iterable<Path>) namespaces::iterator) {
                Path file = ns.resolve("lang/en_us.json");
                if (!Files.exists(file)) continue;
                try (InputStream in = Files.newInputStream(file)) {
                    Map<String, String> map = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() {}.getType());
                    // A key defined in several namespaces keeps the value from the file read last,
                    // in class path and directory listing order.
                    entries.putAll(map);
                }
            }
        }
    }

    public String m_6834_(String key) { return entries.getOrDefault(key, key); }
}
