// Stand-in for AE2's IPortableTerminal (the host).
package appeng.api.implementations.menuobjects;

public interface IPortableTerminal {
}
