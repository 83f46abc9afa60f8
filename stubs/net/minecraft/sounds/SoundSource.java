// Stand-in for Minecraft's SoundSource (the host).
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
