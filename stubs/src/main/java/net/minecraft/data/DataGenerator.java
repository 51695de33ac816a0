// Stand-in for Minecraft's DataGenerator (runs the added providers in order into one output folder).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputDir) {
        this.packOutput = new PackOutput(outputDir);
    }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every added provider in the order added; returns the files written. */
    public List<Path> run() {
        CachedOutput cache = new CachedOutput();
        for (DataProvider provider : providers) {
            try {
                provider.m_213708_(cache).join();
            } catch (CompletionException e) {
                if (e.getCause() instanceof RuntimeException cause) throw cause;
                throw e;
            }
        }
        return cache.written();
    }
}
