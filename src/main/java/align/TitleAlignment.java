/*
 * Two placements the language screen can choose for its title: the start edge or centered.
 */
package align;

/**
 * Where the language screen's title sits.
 */
public enum TitleAlignment {
    START,
    CENTER
}
