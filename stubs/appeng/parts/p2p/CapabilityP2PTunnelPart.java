// Stand-in for AE2's CapabilityP2PTunnelPart (the host).
package appeng.parts.p2p;

import appeng.api.parts.IPartItem;
import appeng.api.parts.IPartModel;
import appeng.api.stacks.AEKeyType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class CapabilityP2PTunnelPart<P extends CapabilityP2PTunnelPart<P, A>, A> {
    private final BlockCapability<A, Direction> capability;
    protected A inputHandler;
    protected A outputHandler;
    protected A emptyHandler;

    public Level level;
    public BlockPos pos;
    public Direction side;
    public boolean output;
    public P input;
    public final List<P> outputs = new ArrayList<>();
    public boolean powered;
    public boolean active;
    // AE spent on transport so far.
    public double transportCost;

    /**
     * The part item goes unused here, while AE2 passes it on to its part base class.
     */
    public CapabilityP2PTunnelPart(IPartItem<?> partItem, BlockCapability<A, Direction> capability) {
        this.capability = capability;
    }

    public abstract IPartModel getStaticModels();

    public A getExposedApi() {
        return this.output ? this.outputHandler : this.inputHandler;
    }

    public List<P> getOutputs() {
        return this.outputs;
    }

    public boolean isPowered() {
        return this.powered;
    }

    public boolean isActive() {
        return this.active;
    }

    // The handler of the block this tunnel faces, asked from the side that faces the tunnel.
    protected CapabilityGuard getAdjacentCapability() {
        var handler = this.capability.getCapability(this.level, this.pos.relative(this.side), this.side.getOpposite());
        return new CapabilityGuard(handler == null ? this.emptyHandler : handler);
    }

    protected CapabilityGuard getInputCapability() {
        return this.input == null ? new CapabilityGuard(this.emptyHandler) : this.input.getAdjacentCapability();
    }

    /**
     * This only adds to a counter, while AE2 extracts the power from the grid's energy.
     */
    protected void deductTransportCost(long amount, AEKeyType type) {
        this.transportCost += (double) amount / type.getAmountPerOperation();
    }

    protected final class CapabilityGuard implements AutoCloseable {
        private final A handler;

        CapabilityGuard(A handler) {
            this.handler = handler;
        }

        public A get() {
            return this.handler;
        }

        @Override
        public void close() {
        }
    }
}
