package com.bumptech.glide;

/**
 * App flags (statics the shrinker put under this name): whether the select-TV screen opens on its
 * premium panel.
 */
public final class NodeApp {
    public static boolean canShowIAPOnboard;
}
