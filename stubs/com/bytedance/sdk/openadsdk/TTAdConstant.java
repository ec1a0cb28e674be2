// Stand-in for the ad SDK (not served by any registry here): only the members this app calls; no network, ads are plain local views.
package com.bytedance.sdk.openadsdk;

/** Constants used by the app. */
public final class TTAdConstant {

    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
