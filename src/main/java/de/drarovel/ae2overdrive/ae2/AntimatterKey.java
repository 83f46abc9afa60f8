/*
 * AE2 key for one antimatter type, which lets the network count and move antimatter like items or
 * fluids. Identity rests only on the wrapped Antimatter: equals, hashCode and getPrimaryKey all
 * use it, and the key has no components or tags. Saved data goes through a codec storing the
 * antimatter under "id", while packets carry only the id string, which is mapped back through
 * ODAntimatters. Instances come from of(), which turns null into null, or from fromPacket.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import appeng.core.AELog;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AntimatterKey extends AEKey {
    /**
     * Single-field map codec under "id"; AntimatterKeyType.codec returns it and CODEC wraps it for
     * NBT.
     */
    public static final MapCodec<AntimatterKey> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Antimatter.CODEC.fieldOf("id").forGetter(AntimatterKey::getAntimatter)).apply(instance,
            AntimatterKey::of));
    public static final Codec<AntimatterKey> CODEC = MAP_CODEC.codec();

    private final Antimatter antimatter;

    /**
     * Private, so instances come from of() or fromPacket and always wrap an antimatter.
     */
    private AntimatterKey(Antimatter antimatter) {
        this.antimatter = antimatter;
    }

    @Nullable
    public static AntimatterKey of(@Nullable Antimatter antimatter) {
        // Callers rely on the null result to mean an empty tank.
        if (antimatter == null) return null;
        return new AntimatterKey(antimatter);
    }

    public Antimatter getAntimatter() {
        return this.antimatter;
    }

    @Override
    public AEKeyType getType() {
        return AntimatterKeyType.TYPE;
    }

    @Override
    public AEKey dropSecondary() {
        // There is no secondary data, so the key is its own reduced form.
        return this;
    }

    @Nullable
    public static AntimatterKey fromTag(HolderLookup.Provider registries, CompoundTag tag) {
        var ops = registries.createSerializationContext(NbtOps.INSTANCE);
        // Malformed or unreadable tags are logged at debug level and yield null instead of
        // throwing, which loadKeyFromTag passes on.
        try {
            return CODEC.decode(ops, tag).getOrThrow().getFirst();
        } catch (Exception e) {
            AELog.debug("Tried to load an invalid antimatter key from NBT: %s", tag, e);
            return null;
        }
    }

    @Override
    public CompoundTag toTag(HolderLookup.Provider registries) {
        var ops = registries.createSerializationContext(NbtOps.INSTANCE);
        // A map codec encodes to a map, which NbtOps produces as a CompoundTag, so the cast holds;
        // an encoding error throws.
        return (CompoundTag) CODEC.encodeStart(ops, this).getOrThrow();
    }

    @Override
    public Object getPrimaryKey() {
        return this.antimatter;
    }

    @Override
    public ResourceLocation getId() {
        return this.antimatter.id();
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {}

    @Override
    protected Component computeDisplayName() {
        return this.antimatter.displayName();
    }

    @Override
    public boolean isTagged(TagKey<?> tag) {
        return false;
    }

    @Override
    public <T> @Nullable T get(DataComponentType<T> type) {
        return null;
    }

    @Override
    public boolean hasComponents() {
        return false;
    }

    @Override
    public void writeToPacket(RegistryFriendlyByteBuf data) {
        // Only the id string is written; fromPacket must read exactly this.
        ByteBufCodecs.STRING_UTF8.encode(data, this.antimatter.id().toString());
    }

    public static AntimatterKey fromPacket(RegistryFriendlyByteBuf data) {
        // A string that is not a valid resource location makes parse throw.
        var id = ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(data));
        var antimatter = ODAntimatters.get(id);
        // Unknown ids fall back to antiprotons.
        if (antimatter == null) antimatter = ODAntimatters.ANTIPROTONS;
        return new AntimatterKey(antimatter);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes are compared exactly, so only AntimatterKey instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        AntimatterKey that = (AntimatterKey) o;
        return Objects.equals(this.antimatter, that.antimatter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.antimatter);
    }

    @Override
    public String toString() {
        return "AntimatterKey{" + "antimatter=" + this.antimatter.id() + '}';
    }
}
