// Stand-in for AE2's IPartItem (the host): an item that creates its part.
package appeng.api.parts;

public interface IPartItem<P> {
    P createPart();
}
