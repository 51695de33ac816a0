// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/*/advancements/*.json on the class path.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        try {
            Enumeration<URL> roots = getClass().getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    try (FileSystem fs = FileSystems.newFileSystem(url.toURI(), Collections.emptyMap())) {
                        load(fs.getPath("/data"));
                    }
                } else {
                    load(Path.of(url.toURI()));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read advancements", e);
        }
    }

    private void load(Path data) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path ns : (Iterable<Path>) namespaces::iterator) {
                Path dir = ns.resolve("advancements");
                if (!Files.isDirectory(dir)) continue;
                // Only files directly in advancements/ are read; the game also reads subfolders,
                // naming those advancements by their path, such as story/root.
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = file.getFileName().toString();
                        if (!name.endsWith(".json")) continue;
                        ResourceLocation id = new ResourceLocation(ns.getFileName().toString().replace("/", ""), name.substring(0, name.length() - 5));
                        try (Reader r = Files.newBufferedReader(file)) {
                            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                            // Only criterion names are kept; parent, display, rewards and
                            // requirements in the file are ignored.
                            advancements.put(id, new Advancement(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
                        }
                    }
                }
            }
        }
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
