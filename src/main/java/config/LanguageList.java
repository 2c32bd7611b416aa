/*
 * Static global state with no locking. The list starts empty and style stays null until something
 * assigns them.
 */
package config;

import java.util.ArrayList;

import model.LanguageItem;

import theme.LanguageStyle;

/**
 * The languages the application offers and the language screen's style, set at application start.
 */
public final class LanguageList {
    public static final ArrayList<LanguageItem> languages = new ArrayList<>();
    public static LanguageStyle style;
}
