// Stand-in for Minecraft's PackType (resource pack or data pack side).
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}
