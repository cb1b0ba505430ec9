/*
 * Reports the loader target as the fixed string "neoforge", the same on every call.
 */
package architectury_inject_soulscraft_tarnished_legacy_common_11ecb352edb24cb39044e5be05e724aa_a3a776acd908c8821db90eb87e96f5fe19f23bdbac995761417af9ae30de8802soulscrafttarnishedlegacycommon121devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
