// Stand-in for AE2's IActionSource (the host): who acts, passed through.
package appeng.api.networking.security;

public interface IActionSource {
}
