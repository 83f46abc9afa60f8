// Stand-in for Minecraft's StringTag (the host).
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
}
