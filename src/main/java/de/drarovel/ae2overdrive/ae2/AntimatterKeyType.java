/*
 * Singleton AE2 key type for antimatter, registered as ae2overdrive:antimatter, that tells AE2 how
 * to decode antimatter keys and how amounts map to display units and cell bytes. Tag loading and
 * packet reading both delegate to AntimatterKey.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import com.mojang.serialization.MapCodec;

import de.drarovel.ae2overdrive.AOText;
import de.drarovel.ae2overdrive.Ae2overdrive;

import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.tags.TagKey;

public class AntimatterKeyType extends AEKeyType {
    public static final AEKeyType TYPE = new AntimatterKeyType();
    /**
     * Units per displayed "B": 2500 units correspond to 2.5 B.
     */
    public static final int AMOUNT_BUCKET = 1000;
    private AntimatterKeyType() {
        super(Ae2overdrive.id("antimatter"), AntimatterKey.class, AOText.ANTIMATTER.formatted());
    }

    @Override
    public MapCodec<? extends AEKey> codec() {
        return AntimatterKey.MAP_CODEC;
    }

    @Override
    public int getAmountPerOperation() {
        // Units moved per transfer operation, one eighth of a 1000-unit bucket.
        return 125;
    }

    @Override
    public int getAmountPerByte() {
        // Eight units fill one byte of cell storage, so a 1000-unit bucket costs 125 bytes.
        return 8;
    }

    @Override
    public AntimatterKey readFromPacket(RegistryFriendlyByteBuf input) {
        return AntimatterKey.fromPacket(input);
    }

    @Override
    public AEKey loadKeyFromTag(HolderLookup.Provider provider, CompoundTag tag) {
        return AntimatterKey.fromTag(provider, tag);
    }

    @Override
    public int getAmountPerUnit() {
        return AMOUNT_BUCKET;
    }

    @Override
    public Stream<TagKey<?>> getTagNames() {
        return Stream.empty();
    }

    @Override
    public String getUnitSymbol() {
        return "B";
    }
}
