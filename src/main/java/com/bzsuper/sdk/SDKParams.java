package com.bzsuper.sdk;

/**
 * The channel's settings that the game hands to initSDK.
 */
public class SDKParams {
}
