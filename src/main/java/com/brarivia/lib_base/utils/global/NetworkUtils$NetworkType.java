/*
 * Lists the connection kinds: Wi-Fi, 4G, 3G, 2G, unknown, and no network.
 */
package com.brarivia.lib_base.utils.global;

public enum NetworkUtils$NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO;

    private NetworkUtils$NetworkType() {
    }
}
