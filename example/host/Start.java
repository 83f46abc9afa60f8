// The start: plays NeoForge's part in loading ae2overdrive, then prints its creative tab.
package host;

import appeng.api.parts.RegisterPartCapabilitiesEvent;

import de.drarovel.ae2overdrive.Ae2overdrive;
import de.drarovel.ae2overdrive.client.Ae2overdriveClient;
import de.drarovel.ae2overdrive.index.AOCreativeTab;

import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Start {
    private Start() {
    }

    /**
     * Takes the game directory from the first argument, or the working directory when none is
     * given, loads the mod there and prints the creative tab's translation key, followed by the
     * registry id of each item it displays, one per line.
     */
    public static void main(String[] args) {
        load(Path.of(args.length > 0 ? args[0] : "."));
        // The tab is read only after load has posted the registration events.
        var tab = AOCreativeTab.AE2_OVERDRIVE_TAB.get();
        System.out.println("Creative tab " + tab.getDisplayName().key() + ":");
        for (var item : tab.getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(item));
        }
    }

    // Loads the mod from the game directory as NeoForge would, client side included.
    public static void load(Path gameDir) {
        // A fresh bus for each call, so handlers from an earlier load stay on the old bus.
        var bus = BusBuilder.builder().build();
        new Ae2overdrive(bus, new ModContainer(Ae2overdrive.MODID, gameDir));
        // Registers the client class's static handlers as well, so the client events posted
        // further down reach them.
        bus.register(Ae2overdriveClient.class);

        // Items are posted before creative tabs, and both before capabilities, setup, screens and
        // item colours.
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new RegisterPartCapabilitiesEvent());
        // runWork is called on the returned event before the next post, so whatever it holds is
        // done before client setup is posted.
        bus.post(new FMLCommonSetupEvent()).runWork();
        bus.post(new FMLClientSetupEvent()).runWork();
        bus.post(new RegisterMenuScreensEvent());
        bus.post(new RegisterColorHandlersEvent.Item());
    }
}
