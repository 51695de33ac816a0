// Stand-in for Minecraft's CachedOutput (writes files and remembers which, in order; no hash cache).
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CachedOutput {
    private final Set<Path> written = new LinkedHashSet<>();

    public void write(Path path, byte[] data) {
        try {
            Files.createDirectories(path.getParent());
            // Always rewrites the file, whereas Minecraft's writeIfNeeded skips files whose hash
            // is unchanged.
            Files.write(path, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written.add(path);
    }

    public List<Path> written() { return new ArrayList<>(written); }
}
