// Stand-in for AE2's Actionable (the host).
package appeng.api.config;

public enum Actionable {
    MODULATE, SIMULATE
}
