// Stand-in for AE2's P2PModels (the host): a tunnel's front model with AE2's base and status models.
package appeng.parts.p2p;

import appeng.api.parts.IPartModel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class P2PModels {
    private final IPartModel off;
    private final IPartModel on;
    private final IPartModel hasChannel;

    public P2PModels(ResourceLocation frontModel) {
        this.off = model(frontModel, "off");
        this.on = model(frontModel, "on");
        this.hasChannel = model(frontModel, "has_channel");
    }

    private static IPartModel model(ResourceLocation frontModel, String status) {
        var models = List.of(ResourceLocation.fromNamespaceAndPath("ae2", "part/p2p/p2p_tunnel_base"), frontModel,
                ResourceLocation.fromNamespaceAndPath("ae2", "part/p2p/p2p_tunnel_status_" + status));
        return () -> models;
    }

    public IPartModel getModel(boolean powered, boolean active) {
        return powered && active ? this.hasChannel : powered ? this.on : this.off;
    }

    public List<IPartModel> getModels() {
        return List.of(this.off, this.on, this.hasChannel);
    }
}
