// Stand-in for AE2's P2PModels (the host).
package appeng.parts.p2p;

import appeng.api.parts.IPartModel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class P2PModels {
    private final List<IPartModel> models;

    // The front model on AE2's base, with its status light off, on and with a channel.
    public P2PModels(ResourceLocation frontModel) {
        this.models = List.of(model(frontModel, "off"), model(frontModel, "on"), model(frontModel, "has_channel"));
    }

    private static IPartModel model(ResourceLocation frontModel, String status) {
        var models = List.of(ResourceLocation.fromNamespaceAndPath("ae2", "part/p2p/p2p_tunnel_base"), frontModel,
                ResourceLocation.fromNamespaceAndPath("ae2", "part/p2p/p2p_tunnel_status_" + status));
        return () -> models;
    }

    public IPartModel getModel(boolean powered, boolean active) {
        return this.models.get(powered ? active ? 2 : 1 : 0);
    }

    public List<IPartModel> getModels() {
        return this.models;
    }
}
