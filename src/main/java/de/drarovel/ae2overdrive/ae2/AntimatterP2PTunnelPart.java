/*
 * Moves antimatter through an AE2 capability P2P tunnel. The constructor installs three
 * IAntimatterHandler views for the base class to expose: one for an input tunnel, one for outputs
 * and an inert one. The input view splits each insertion across the linked outputs and pushes it
 * into the blocks beside them. The output view forwards queries and extraction back to the block
 * beside the input tunnel. Both views call deductTransportCost only on real, non-simulated
 * transfers that moved something, and the shared MODELS instance supplies both the models listed
 * by getModels and the powered/active variant picked in getStaticModels.
 */
package de.drarovel.ae2overdrive.ae2;

import appeng.api.parts.IPartItem;
import appeng.api.parts.IPartModel;
import appeng.items.parts.PartModels;
import appeng.parts.p2p.CapabilityP2PTunnelPart;
import appeng.parts.p2p.P2PModels;

import de.drarovel.ae2overdrive.Ae2overdrive;
import de.drarovel.overdrive.antimatter.Antimatter;
import de.drarovel.overdrive.antimatter.IAntimatterHandler;
import de.drarovel.overdrive.antimatter.ODAntimatterCapability;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AntimatterP2PTunnelPart extends CapabilityP2PTunnelPart<AntimatterP2PTunnelPart, IAntimatterHandler> {

    private static final P2PModels MODELS = new P2PModels(Ae2overdrive.id("part/antimatter_p2p_tunnel"));

    @PartModels
    public static List<IPartModel> getModels() {
        return MODELS.getModels();
    }

    public AntimatterP2PTunnelPart(IPartItem<?> partItem) {
        super(partItem, ODAntimatterCapability.ANTIMATTER_HANDLER);
        inputHandler = new InputHandler();
        outputHandler = new OutputHandler();
        emptyHandler = new EmptyHandler();
    }

    @Override
    public IPartModel getStaticModels() {
        return MODELS.getModel(isPowered(), isActive());
    }

    private class InputHandler implements IAntimatterHandler {

        @Override
        public int getTanks() {
            return 1;
        }

        @Override
        public @Nullable Antimatter getAntimatterInTank(int tank) {
            // Queries ignore the tank argument and always read tank 0 of the block beside this
            // input tunnel, matching the single tank reported by getTanks.
            try (var capability = AntimatterP2PTunnelPart.this.getAdjacentCapability()) {
                return capability.get().getAntimatterInTank(0);
            }
        }

        @Override
        public int getAmount(int tank) {
            try (var capability = AntimatterP2PTunnelPart.this.getAdjacentCapability()) {
                return capability.get().getAmount(0);
            }
        }

        @Override
        public int getCapacity(int tank) {
            try (var capability = AntimatterP2PTunnelPart.this.getAdjacentCapability()) {
                return capability.get().getCapacity(0);
            }
        }

        @Override
        public int insertAntimatter(int tank, @Nullable Antimatter type, int amount, boolean simulate) {
            // Nothing is sent when no outputs are linked, the type is null or the amount is not
            // positive.
            var outputs = AntimatterP2PTunnelPart.this.getOutputs();
            if (outputs.isEmpty() || type == null || amount <= 0)
                return 0;

            // The amount is split evenly and the remainder carried forward: 10 units over 3
            // outputs gives 3 each plus overflow 1, so the first output is offered 4 and the
            // others 3.
            int amountPerOutput = amount / outputs.size();
            // When there are more outputs than units, such as 2 units over 3 outputs, the whole
            // amount starts as overflow and is offered to the first output.
            int overflow = (amountPerOutput == 0) ? amount : (amount % outputs.size());
            int total = 0;

            for (var output : outputs) {
                try (var capability = output.getAdjacentCapability()) {
                    int toSend = amountPerOutput + overflow;
                    // Whatever an output refuses becomes the new overflow and is added to the next
                    // output's share, so if the first of three takes only 2 of its 4, the second
                    // is offered 5. Anything still refused after the last output is left out of
                    // total.
                    overflow = toSend - capability.get().insertAntimatter(0, type, toSend, simulate);
                    total += (toSend - overflow);
                }
            }

            // Cost is charged once, for the summed amount actually placed, and never during
            // simulation.
            if (!simulate && total > 0) {
                AntimatterP2PTunnelPart.this.deductTransportCost(total, AntimatterKeyType.TYPE);
            }

            return total;
        }

        @Override
        public int extractAntimatter(int tank, int amount, boolean simulate) {
            // An input tunnel only accepts antimatter; it cannot be drained.
            return 0;
        }
    }

    /**
     * Used on output tunnels; every read passes the tank index straight to the handler beside the
     * input tunnel, so an output appears to hold whatever that block holds.
     */
    private class OutputHandler implements IAntimatterHandler {

        @Override
        public int getTanks() {
            try (var input = AntimatterP2PTunnelPart.this.getInputCapability()) {
                return input.get().getTanks();
            }
        }

        @Override
        public @Nullable Antimatter getAntimatterInTank(int tank) {
            try (var input = AntimatterP2PTunnelPart.this.getInputCapability()) {
                return input.get().getAntimatterInTank(tank);
            }
        }

        @Override
        public int getAmount(int tank) {
            try (var input = AntimatterP2PTunnelPart.this.getInputCapability()) {
                return input.get().getAmount(tank);
            }
        }

        @Override
        public int getCapacity(int tank) {
            try (var input = AntimatterP2PTunnelPart.this.getInputCapability()) {
                return input.get().getCapacity(tank);
            }
        }

        @Override
        public int insertAntimatter(int tank, @Nullable Antimatter type, int amount, boolean simulate) {
            // Inserting into an output tunnel is refused, so antimatter only flows from the input
            // towards the outputs.
            return 0;
        }

        @Override
        public int extractAntimatter(int tank, int amount, boolean simulate) {
            try (var input = AntimatterP2PTunnelPart.this.getInputCapability()) {
                int extracted = input.get().extractAntimatter(tank, amount, simulate);

                // Transport cost is charged only for what was really extracted.
                if (!simulate && extracted > 0) {
                    AntimatterP2PTunnelPart.this.deductTransportCost(extracted, AntimatterKeyType.TYPE);
                }

                return extracted;
            }
        }
    }

    /**
     * Inert handler that reports no tanks and no contents and refuses every insert and extract.
     */
    private static class EmptyHandler implements IAntimatterHandler {
        @Override
        public int getTanks() {
            return 0;
        }

        @Override
        public @Nullable Antimatter getAntimatterInTank(int tank) {
            return null;
        }

        @Override
        public int getAmount(int tank) {
            return 0;
        }

        @Override
        public int getCapacity(int tank) {
            return 0;
        }

        @Override
        public int insertAntimatter(int tank, @Nullable Antimatter type, int amount, boolean simulate) {
            return 0;
        }

        @Override
        public int extractAntimatter(int tank, int amount, boolean simulate) {
            return 0;
        }
    }
}
