// Stand-in for Forge's ExistingFileHelper (which resources exist: generated this run, on the classpath, or vanilla's).
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(path(loc, packType, pathSuffix, pathPrefix));
    }

    /** Vanilla ("minecraft") resources count as present: the stand-in ships none, the game has them all. */
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = path(loc, packType, pathSuffix, pathPrefix);
        return loc.m_135827_().equals("minecraft") || generated.contains(path)
                || ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }

    private static String path(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String dir = packType == PackType.CLIENT_RESOURCES ? "assets" : "data";
        return dir + "/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
    }
}
