// Stand-in for Minecraft's BlockEntityType (the host).
package net.minecraft.world.level.block.entity;

public final class BlockEntityType<T extends BlockEntity> {
}
