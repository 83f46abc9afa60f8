/*
 * Mod entry point that wires an antimatter stack type into AE2 in two phases. The constructor
 * registers config, items and creative tab, and adds mod-bus listeners, so the key type, the pipe
 * block capability and the P2P part capability are registered later, when those events fire. The
 * container-item strategy is registered immediately. Common setup then queues five initialisers:
 * world behaviours (skipped when disabled in config), drive cell models, upgrade card slots, slot
 * capacity copied from fluids, and P2P attunement. The cell items from AOItems are used by both
 * the model step and the upgrade step.
 */
package de.drarovel.ae2overdrive;

import appeng.api.behaviors.ContainerItemStrategy;
import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.client.StorageCellModels;
import appeng.api.features.P2PTunnelAttunement;
import appeng.api.parts.RegisterPartCapabilitiesEvent;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.AEKeyTypes;
import appeng.api.upgrades.Upgrades;
import appeng.core.definitions.AEItems;
import appeng.core.localization.GuiText;
import appeng.parts.automation.StackWorldBehaviors;

import com.mojang.logging.LogUtils;

import de.drarovel.ae2overdrive.ae2.AntimatterContainerItemStrategy;
import de.drarovel.ae2overdrive.ae2.AntimatterExternalStorageStrategy;
import de.drarovel.ae2overdrive.ae2.AntimatterKey;
import de.drarovel.ae2overdrive.ae2.AntimatterKeyType;
import de.drarovel.ae2overdrive.ae2.AntimatterP2PTunnelPart;
import de.drarovel.ae2overdrive.ae2.AntimatterPipeHandler;
import de.drarovel.ae2overdrive.ae2.AntimatterStackExportStrategy;
import de.drarovel.ae2overdrive.ae2.AntimatterStackImportStrategy;
import de.drarovel.ae2overdrive.config.AOConfig;
import de.drarovel.ae2overdrive.index.AOCreativeTab;
import de.drarovel.ae2overdrive.index.AOItems;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;
import de.drarovel.overdrive.block.antimatter.AntimatterPipeBlockEntity;
import de.drarovel.overdrive.index.ODBlockEntities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod(Ae2overdrive.MODID)
public class Ae2overdrive {
    /**
     * Namespace for id() and for every translation key built in AOText.
     */
    public static final String MODID = "ae2overdrive";

    private static final Logger LOGGER = LogUtils.getLogger();

    public Ae2overdrive(IEventBus modEventBus, ModContainer modContainer) {
        // Registered first because initializeBehaviours later reads ENABLE_EXTERNAL_STORAGE from
        // this spec during common setup.
        modContainer.registerConfig(ModConfig.Type.COMMON, AOConfig.SPEC);

        AOItems.register(modEventBus);
        AOCreativeTab.register(modEventBus);

        // RegisterEvent fires once per registry, so the registry-key check makes the key type
        // registration run a single time, during the item registry's event.
        modEventBus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(Registries.ITEM)) {
                AEKeyTypes.register(AntimatterKeyType.TYPE);
            }
        });

        // Each capability query on an antimatter pipe gets a new AntimatterPipeHandler wrapper;
        // the side is ignored, and the cast holds because the registration is limited to the
        // ANTIMATTER_PIPE block entity type.
        modEventBus.addListener(RegisterCapabilitiesEvent.class, event -> event.registerBlockEntity(
                ODAntimatterCapability.ANTIMATTER_HANDLER, ODBlockEntities.ANTIMATTER_PIPE.get(),
                (blockEntity, side) -> new AntimatterPipeHandler((AntimatterPipeBlockEntity) blockEntity)));

        // Tunnel parts expose whatever getExposedApi returns; the cast is sound because the
        // registration only applies to AntimatterP2PTunnelPart.
        modEventBus.addListener(RegisterPartCapabilitiesEvent.class, event -> event.register(
                ODAntimatterCapability.ANTIMATTER_HANDLER,
                (part, context) -> ((AntimatterP2PTunnelPart) part).getExposedApi(),
                AntimatterP2PTunnelPart.class));

        // Support Container item capability. This is like buckets, but for AE2.
        ContainerItemStrategy.register(AntimatterKeyType.TYPE, AntimatterKey.class,
                new AntimatterContainerItemStrategy());

        // Defers the AE2-side initialisers to common setup, after items exist, so the .get() calls
        // on AOItems entries resolve.
        modEventBus.addListener(this::commonSetup);
    }

    /**
     * Builds a resource location in this mod's namespace, e.g. id("antimatter") gives
     * ae2overdrive:antimatter.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(Ae2overdrive.MODID, path);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs each initialiser on the main thread after the parallel setup phase, one
        // after another in this order.
        event.enqueueWork(this::initializeBehaviours);
        event.enqueueWork(this::initializeModels);
        event.enqueueWork(this::initializeUpgrades);
        event.enqueueWork(this::initializeSlotCapacities);
        event.enqueueWork(this::initializeAttunement);

        // Printed as soon as the work is queued, so it appears before the queued initialisers have
        // run.
        LOGGER.info("AE2 Overdrive is ready, antimatter can be stored in the AE2 drives now.");
    }

    private void initializeBehaviours() {
        // When disabled, AE2 gets no import, export or external storage strategy for this key
        // type.
        if (!AOConfig.ENABLE_EXTERNAL_STORAGE.get()) {
            LOGGER.info("The external storage for the antimatter is disabled in the config.");
            return;
        }

        StackWorldBehaviors.registerImportStrategy(AntimatterKeyType.TYPE, AntimatterStackImportStrategy::new);
        StackWorldBehaviors.registerExportStrategy(AntimatterKeyType.TYPE, AntimatterStackExportStrategy::new);
        StackWorldBehaviors.registerExternalStorageStrategy(AntimatterKeyType.TYPE,
                AntimatterExternalStorageStrategy::new);
    }

    private void initializeModels() {
        StorageCellModels.registerModel(AOItems.ANTIMATTER_CELL_1K.get(), id("block/drive/cells/antimatter_1k"));
        StorageCellModels.registerModel(AOItems.ANTIMATTER_CELL_4K.get(), id("block/drive/cells/antimatter_4k"));
        StorageCellModels.registerModel(AOItems.ANTIMATTER_CELL_16K.get(), id("block/drive/cells/antimatter_16k"));
        StorageCellModels.registerModel(AOItems.ANTIMATTER_CELL_64K.get(), id("block/drive/cells/antimatter_64k"));
        StorageCellModels.registerModel(AOItems.ANTIMATTER_CELL_256K.get(), id("block/drive/cells/antimatter_256k"));
    }

    private void initializeUpgrades() {
        // Group translation keys under which the cards below are listed for these cells.
        var storageCellGroup = GuiText.StorageCells.getTranslationKey();
        var portableCellGroup = GuiText.PortableCells.getTranslationKey();

        for (Item cell : new Item[]{
                AOItems.ANTIMATTER_CELL_1K.get(), AOItems.ANTIMATTER_CELL_4K.get(), AOItems.ANTIMATTER_CELL_16K.get(),
                AOItems.ANTIMATTER_CELL_64K.get(), AOItems.ANTIMATTER_CELL_256K.get(),
        }) {
            // Each of the five storage cells accepts at most one inverter, one equal distribution
            // and one void card.
            Upgrades.add(AEItems.INVERTER_CARD, cell, 1, storageCellGroup);
            Upgrades.add(AEItems.EQUAL_DISTRIBUTION_CARD, cell, 1, storageCellGroup);
            Upgrades.add(AEItems.VOID_CARD, cell, 1, storageCellGroup);
        }

        for (Item cell : new Item[]{
                AOItems.PORTABLE_ANTIMATTER_CELL_1K.get(), AOItems.PORTABLE_ANTIMATTER_CELL_4K.get(),
                AOItems.PORTABLE_ANTIMATTER_CELL_16K.get(), AOItems.PORTABLE_ANTIMATTER_CELL_64K.get(),
                AOItems.PORTABLE_ANTIMATTER_CELL_256K.get(),
        }) {
            Upgrades.add(AEItems.INVERTER_CARD, cell, 1, portableCellGroup);
            // Portable cells take one inverter card and up to two energy cards.
            Upgrades.add(AEItems.ENERGY_CARD, cell, 2, portableCellGroup);
        }
    }

    private void initializeSlotCapacities() {
        // Antimatter slots reuse whatever capacity AE2 has for fluids; if fluids have no entry,
        // nothing is registered for antimatter.
        var capacity = GenericSlotCapacities.getMap().get(AEKeyType.fluids());
        if (capacity != null) {
            GenericSlotCapacities.register(AntimatterKeyType.TYPE, capacity);
        }
    }

    private void initializeAttunement() {
        // A supplier is passed, so the tunnel item is only resolved when the attunement tag is
        // needed.
        P2PTunnelAttunement.registerAttunementTag(AOItems.ANTIMATTER_P2P_TUNNEL::get);
    }
}
