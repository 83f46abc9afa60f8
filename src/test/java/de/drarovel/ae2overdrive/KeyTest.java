/*
 * Checks how an antimatter key is saved to NBT, read back, written to a packet buffer, read again
 * and named, and the unit figures AntimatterKeyType reports. The second test expects an unknown or
 * absent id in a tag to give null, while an unknown id read from a packet gives the antiprotons
 * key.
 */
package de.drarovel.ae2overdrive;

import static org.junit.jupiter.api.Assertions.*;

import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import io.netty.buffer.Unpooled;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;

import org.junit.jupiter.api.Test;

class KeyTest extends ModTest {
    /**
     * All lookups keep their defaults; the key's tag form needs none of them.
     */
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};

    @Test
    void keySavesLoadsAndTravels() {
        var type = AntimatterKeyType.TYPE;
        var tag = POSITRONS.toTag(REGISTRIES);
        // The tag stores the antimatter's id as a string under "id".
        assertEquals(new StringTag("overdrive:positrons"), tag.get("id"));
        assertEquals(POSITRONS, type.loadKeyFromTag(REGISTRIES, tag));
        var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        POSITRONS.writeToPacket(buffer);
        assertEquals(POSITRONS, type.readFromPacket(buffer));
        assertEquals(ODAntimatters.POSITRONS.displayName(), POSITRONS.getDisplayName());
        // 1000 per unit shown as B, 125 per bus operation and 8 per storage byte.
        assertEquals(1000, type.getAmountPerUnit());
        assertEquals("B", type.getUnitSymbol());
        assertEquals(125, type.getAmountPerOperation());
        assertEquals(8, type.getAmountPerByte());
    }

    @Test
    void unknownOrMissingIdsDoNotThrow() {
        var unknown = new CompoundTag();
        unknown.put("id", new StringTag("overdrive:nothing"));
        assertNull(AntimatterKeyType.TYPE.loadKeyFromTag(REGISTRIES, unknown));
        assertNull(AntimatterKeyType.TYPE.loadKeyFromTag(REGISTRIES, new CompoundTag()));
        var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // Writes a bare id string with no matching antimatter into the buffer.
        ByteBufCodecs.STRING_UTF8.encode(buffer, "overdrive:nothing");
        assertEquals(ANTIPROTONS, AntimatterKeyType.TYPE.readFromPacket(buffer));
    }
}
