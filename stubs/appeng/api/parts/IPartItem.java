// Stand-in for AE2's IPartItem (the host).
package appeng.api.parts;

public interface IPartItem<P> {
    P createPart();
}
