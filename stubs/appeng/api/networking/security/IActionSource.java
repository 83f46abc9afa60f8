// Stand-in for AE2's IActionSource (the host).
package appeng.api.networking.security;

public interface IActionSource {
}
