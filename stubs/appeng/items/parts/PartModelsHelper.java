// Stand-in for AE2's PartModelsHelper (the host).
package appeng.items.parts;

import appeng.api.parts.IPartModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class PartModelsHelper {

    @SuppressWarnings("unchecked")
    public static List<ResourceLocation> createModels(Class<?> partClass) {
        var models = new ArrayList<ResourceLocation>();
        for (var method : partClass.getMethods()) {
            // Only public static methods are read here, while AE2 also reads annotated static
            // fields.
            if (!method.isAnnotationPresent(PartModels.class) || !Modifier.isStatic(method.getModifiers())) continue;
            try {
                for (var model : (List<IPartModel>) method.invoke(null)) {
                    models.addAll(model.getModels());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return models;
    }
}
