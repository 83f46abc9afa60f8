/*
 * Checks, after ModTest has loaded the mod once, that it registered its items, creative tab, key
 * type, bus and container strategies, P2P attunement, cell models, upgrades, client renderers,
 * screens and item colours, and that its language and model files are on the class path. TAB lists
 * the expected item paths in tab order and serves both the tab check and the translation check.
 */
package de.drarovel.ae2overdrive;

import static org.junit.jupiter.api.Assertions.*;

import appeng.api.behaviors.ContainerItemStrategy;
import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.client.AEKeyRenderHandler;
import appeng.api.client.AEKeyRendering;
import appeng.api.client.StorageCellModels;
import appeng.api.features.P2PTunnelAttunement;
import appeng.api.implementations.menuobjects.IPortableTerminal;
import appeng.api.parts.PartModels;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.AEKeyTypes;
import appeng.api.upgrades.Upgrades;
import appeng.client.gui.me.common.MEStorageScreen;
import appeng.core.definitions.AEItems;
import appeng.items.storage.BasicStorageCell;
import appeng.items.tools.powered.PortableCellItem;
import appeng.parts.automation.StackWorldBehaviors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.overdrive.antimatter.ODAntimatters;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    /**
     * Tier i has 1024 << 2i bytes: 1k is 1024, 16k is 16384, 256k is 262144.
     */
    private static final String[] TIERS = { "1k", "4k", "16k", "64k", "256k" };
    /**
     * flatMap keeps the order of the four streams: housing, five storage cells, five portable
     * cells, then the tunnel.
     */
    private static final List<String> TAB = Stream.of(Stream.of("antimatter_cell_housing"),
            Stream.of(TIERS).map(tier -> "antimatter_storage_cell_" + tier),
            Stream.of(TIERS).map(tier -> "portable_antimatter_cell_" + tier), Stream.of("antimatter_p2p_tunnel"))
            .flatMap(names -> names).toList();

    private static Item item(String path) {
        // Looks the item up by a path in the mod's own namespace.
        return BuiltInRegistries.ITEM.get(Ae2overdrive.id(path));
    }

    @Test
    void modLoadsAndRegistersEverything() {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(Ae2overdrive.id("ae2_overdrive"));
        // Compares paths in order, so a missing, extra or moved item fails.
        assertEquals(TAB, tab.getDisplayItems().stream().map(i -> BuiltInRegistries.ITEM.getKey(i).path()).toList());
        assertEquals(item("antimatter_storage_cell_1k"), tab.getIconItem().getItem());
        assertEquals("text.ae2overdrive.creative_tab", tab.getDisplayName().key());

        // Exactly one entry, so the key type is registered once and not twice.
        assertEquals(1, Collections.frequency(AEKeyTypes.REGISTERED, AntimatterKeyType.TYPE));
        assertNotNull(ContainerItemStrategy.REGISTERED.get(AntimatterKeyType.TYPE));
        assertTrue(StackWorldBehaviors.IMPORT.containsKey(AntimatterKeyType.TYPE));
        assertTrue(StackWorldBehaviors.EXPORT.containsKey(AntimatterKeyType.TYPE));
        assertTrue(StackWorldBehaviors.EXTERNAL_STORAGE.containsKey(AntimatterKeyType.TYPE));
        // Antimatter slots get the same capacity as fluid slots.
        assertEquals(GenericSlotCapacities.getMap().get(AEKeyType.fluids()),
                GenericSlotCapacities.getMap().get(AntimatterKeyType.TYPE));
        assertTrue(P2PTunnelAttunement.TAGS.containsValue(item("antimatter_p2p_tunnel")));
        assertTrue(log.contains("AE2 Overdrive is ready"), log);
    }

    @Test
    void cellsHoldOnlyAntimatter() {
        for (int i = 0; i < TIERS.length; i++) {
            var cell = (BasicStorageCell) item("antimatter_storage_cell_" + TIERS[i]);
            var stack = new ItemStack(cell);
            int bytes = 1024 << (2 * i);
            assertEquals(AntimatterKeyType.TYPE, cell.getKeyType());
            assertEquals(bytes, cell.getBytes(stack));
            // Per-type overhead is an eighth of a kilobyte of the cell's size: 8 bytes for the 1k
            // cell.
            assertEquals(bytes / 128, cell.getBytesPerType(stack));
            assertEquals(18, cell.getTotalTypes(stack));
            assertFalse(cell.isBlackListed(stack, ANTIPROTONS));
            assertTrue(cell.isBlackListed(stack, OTHER_KEY));
            assertEquals(Ae2overdrive.id("block/drive/cells/antimatter_" + TIERS[i]), StorageCellModels.MODELS.get(cell));
            assertEquals(1, Upgrades.getMaxInstallable(AEItems.INVERTER_CARD, cell));
            assertEquals(1, Upgrades.getMaxInstallable(AEItems.EQUAL_DISTRIBUTION_CARD, cell));
            assertEquals(1, Upgrades.getMaxInstallable(AEItems.VOID_CARD, cell));

            var portable = (PortableCellItem) item("portable_antimatter_cell_" + TIERS[i]);
            var portableStack = new ItemStack(portable);
            assertEquals(AntimatterKeyType.TYPE, portable.getKeyType());
            assertEquals(18, portable.getTotalTypes(portableStack));
            assertFalse(portable.isBlackListed(portableStack, POSITRONS));
            assertTrue(portable.isBlackListed(portableStack, OTHER_KEY));
            // Each portable cell's recipe id is its own item id.
            assertEquals(BuiltInRegistries.ITEM.getKey(portable), portable.getRecipeId());
            assertEquals(1, Upgrades.getMaxInstallable(AEItems.INVERTER_CARD, portable));
            assertEquals(2, Upgrades.getMaxInstallable(AEItems.ENERGY_CARD, portable));
            var menuType = portable.getMenuType();
            assertEquals(Ae2overdrive.id("portable_antimatter_cell"), menuType.id());
            assertEquals(IPortableTerminal.class, menuType.hostInterface());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientDrawsNamesAndTintsAntimatter() {
        var renderer = (AEKeyRenderHandler<AntimatterKey>) AEKeyRendering.HANDLERS.get(AntimatterKeyType.TYPE);
        // Setting the top byte to 0xFF is what opaque is expected to do to the colour.
        int color = ODAntimatters.ANTIPROTONS.color() | 0xFF000000;
        var gui = new GuiGraphics();
        // Null is passed for the game client; the GUI drawing doesn't read it.
        renderer.drawInGui(null, gui, 4, 8, ANTIPROTONS);
        assertArrayEquals(new int[] { 4, 8, 20, 24, color }, gui.fills.get(0));
        var buffer = new VertexConsumer();
        // The buffer source hands back the same buffer for any render type, and scale 0.5 puts the
        // second vertex at x 0.25.
        renderer.drawOnBlockFace(new PoseStack(), type -> buffer, ANTIPROTONS, 0.5f, 0xF000F0, null);
        assertEquals(Collections.nCopies(4, color), buffer.colors);
        assertEquals(Collections.nCopies(4, 0xF000F0), buffer.lights);
        assertEquals(0.25f, buffer.positions.get(1).x);
        assertEquals(ODAntimatters.ANTIPROTONS.displayName(), renderer.getDisplayName(ANTIPROTONS));

        var menuType = ((PortableCellItem) item("portable_antimatter_cell_1k")).getMenuType();
        var menu = menuType.create(1, new IPortableTerminal() {});
        // The portable antimatter screen is expected to reuse AE2's portable fluid cell style.
        var screen = (MEStorageScreen) RegisterMenuScreensEvent.createScreen(menuType, menu);
        assertEquals(menu, screen.menu());
        assertEquals("/screens/terminals/portable_fluid_cell.json", screen.style());
        for (var tier : TIERS) {
            for (var cell : List.of(item("antimatter_storage_cell_" + tier), item("portable_antimatter_cell_" + tier))) {
                // The top byte of the tint for layer 1 must be 0xFF, so each cell colour is fully
                // opaque.
                assertEquals(0xFF, RegisterColorHandlersEvent.Item.COLORS.get(cell).getColor(new ItemStack(cell), 1) >>> 24);
            }
        }
    }

    @Test
    void everyTextAndModelIsShipped() throws IOException {
        var lang = resource("assets/ae2overdrive/lang/en_us.json");
        for (var text : AOText.values()) {
            // Each text key and each item's translation key must appear quoted in the English
            // language file.
            assertTrue(lang.contains('"' + text.key + '"'), text.key);
        }
        for (var path : TAB) {
            assertTrue(lang.contains("\"item.ae2overdrive." + path + '"'), path);
        }
        var models = new ArrayList<>(StorageCellModels.MODELS.values());
        models.addAll(PartModels.MODELS);
        assertTrue(models.contains(Ae2overdrive.id("part/antimatter_p2p_tunnel")));
        // Only models in the mod's namespace are looked up; the others belong to AE2.
        for (ResourceLocation model : models) {
            if (model.namespace().equals(Ae2overdrive.MODID)) {
                resource("assets/ae2overdrive/models/" + model.path() + ".json");
            }
        }
    }

    /**
     * Reads a class path resource as UTF-8 and fails the test if it is missing; the try block
     * closes the stream.
     */
    private static String resource(String path) throws IOException {
        try (var in = LoadTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
