// Stand-in for AE2's IPortableTerminal (the host): what a portable cell menu opens on.
package appeng.api.implementations.menuobjects;

public interface IPortableTerminal {
}
