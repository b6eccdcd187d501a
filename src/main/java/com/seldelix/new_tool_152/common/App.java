/*
 * Application subclass adding three mutable static strings: a channel name and asset URLs for the
 * privacy and terms pages.
 */
package com.seldelix.new_tool_152.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    public static String channelName = "default";

    public static String privacyPolicyUrl = "file:///android_asset/privacy.html";

    public static String termsOfServiceUrl = "file:///android_asset/terms.html";
}
