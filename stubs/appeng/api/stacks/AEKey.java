// Stand-in for AE2's AEKey (the host).
package appeng.api.stacks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AEKey {
    public abstract AEKeyType getType();

    public abstract AEKey dropSecondary();

    public abstract CompoundTag toTag(HolderLookup.Provider registries);

    public abstract Object getPrimaryKey();

    public abstract ResourceLocation getId();

    public abstract void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos);

    protected abstract Component computeDisplayName();

    public abstract boolean isTagged(TagKey<?> tag);

    public abstract <T> T get(DataComponentType<T> type);

    public abstract boolean hasComponents();

    public abstract void writeToPacket(RegistryFriendlyByteBuf data);

    /**
     * The name is computed afresh on each call here, while AE2 caches it after the first call.
     */
    public final Component getDisplayName() {
        return computeDisplayName();
    }
}
