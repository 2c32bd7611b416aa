/*
 * Read-only style holder for the language screen, exposed to Java as fields; every value may be
 * null.
 */
package theme

import align.TitleAlignment

/**
 * Optional styling of the language screen; an unset field keeps what the layout gives. The
 * application configures it by title, title position and text style, the colour of the title bar's
 * button, the background, the row background, the row text style and the radio button drawable.
 */
class LanguageStyle(
    title: String? = null,
    titlePosition: TitleAlignment? = null,
    titleTextStyle: Int? = null,
    titleColor: Int? = null,
    backgroundColor: Int? = null,
    radioSelectColor: Int? = null,
    textStyle: Int? = null,
    customRadioButton: Int? = null
) {
    @JvmField val title = title
    @JvmField val titleAlignment = titlePosition
    @JvmField val titleAppearance = titleTextStyle
    /**
     * Field names differ from the constructor's: titleColor fills buttonColor, radioSelectColor
     * fills itemBackground, textStyle fills itemTextAppearance and customRadioButton fills
     * itemButtonDrawable. Named arguments therefore use the parameter names.
     */
    @JvmField val buttonColor = titleColor
    @JvmField val backgroundColor = backgroundColor
    @JvmField val itemBackground = radioSelectColor
    @JvmField val itemTextAppearance = textStyle
    @JvmField val itemButtonDrawable = customRadioButton
}
