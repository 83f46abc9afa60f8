// Stand-in for Minecraft's Player (the host).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class Player {
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return this.inventory;
    }

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(sound);
    }
}
