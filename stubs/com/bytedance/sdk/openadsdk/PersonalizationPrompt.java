// Stand-in for the ad SDK (not served by any registry here): only the members this app calls; no network, ads are plain local views.
package com.bytedance.sdk.openadsdk;

/** The personalised-ads entry of the dislike panel. */
public class PersonalizationPrompt {

    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
