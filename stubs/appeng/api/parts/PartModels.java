// Stand-in for AE2's PartModels registry (the host).
package appeng.api.parts;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class PartModels {
    public static final Set<ResourceLocation> MODELS = new LinkedHashSet<>();

    public static void registerModels(Collection<ResourceLocation> models) {
        MODELS.addAll(models);
    }
}
