// Stand-in for AE2's GenericStack (the host).
package appeng.api.stacks;

public record GenericStack(AEKey what, long amount) {
}
