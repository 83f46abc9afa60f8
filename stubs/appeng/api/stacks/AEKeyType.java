// Stand-in for AE2's AEKeyType (the host).
package appeng.api.stacks;

import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class AEKeyType {
    // AE2's fluid key type; ae2overdrive only uses it to look up the fluid slot capacity.
    private static final AEKeyType FLUIDS = new AEKeyType(ResourceLocation.fromNamespaceAndPath("ae2", "f"),
            AEKey.class, Component.translatable("gui.ae2.fluids")) {
        @Override
        public MapCodec<? extends AEKey> codec() {
            return null;
        }

        @Override
        public AEKey readFromPacket(RegistryFriendlyByteBuf input) {
            return null;
        }

        @Override
        public AEKey loadKeyFromTag(HolderLookup.Provider provider, CompoundTag tag) {
            return null;
        }
    };

    protected AEKeyType(ResourceLocation id, Class<? extends AEKey> keyClass, Component description) {
    }

    public static AEKeyType fluids() {
        return FLUIDS;
    }

    public abstract MapCodec<? extends AEKey> codec();

    public abstract AEKey readFromPacket(RegistryFriendlyByteBuf input);

    public abstract AEKey loadKeyFromTag(HolderLookup.Provider provider, CompoundTag tag);

    /**
     * Fluids keep these base values here, while AE2's fluid type counts in buckets and uses the
     * unit symbol B.
     */
    public int getAmountPerOperation() {
        return 1;
    }

    public int getAmountPerByte() {
        return 8;
    }

    public int getAmountPerUnit() {
        return 1;
    }

    public Stream<TagKey<?>> getTagNames() {
        return Stream.empty();
    }

    public String getUnitSymbol() {
        return null;
    }
}
