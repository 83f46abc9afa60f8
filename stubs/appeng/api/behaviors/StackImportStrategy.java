// Stand-in for AE2's StackImportStrategy (the host).
package appeng.api.behaviors;

public interface StackImportStrategy {
    boolean transfer(StackTransferContext context);
}
