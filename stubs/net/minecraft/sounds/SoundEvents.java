// Stand-in for Minecraft's SoundEvents (the host).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent BUCKET_FILL = new SoundEvent(ResourceLocation.parse("item.bucket.fill"));
    public static final SoundEvent BUCKET_EMPTY = new SoundEvent(ResourceLocation.parse("item.bucket.empty"));
}
