/*
 * Value holder of eighteen public final fields, whose single constructor fills nine from its
 * arguments and pins the other nine to null, false or an empty string. equals, hashCode and
 * toString each cover every field in declaration order. So two instances built here compare equal
 * exactly when their nine argument values match: Integer values compare by value, and null matches
 * only null.
 */
package app.cylerel;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class CyleRelParams {
    /**
     * Set from the first four constructor arguments and may be null. equals and hashCode treat
     * null as a value of its own, and hashCode folds it in as 0.
     */
    public final Integer drawableStartRes;
    public final Integer drawableEndRes;
    public final Integer drawableBottomRes;
    public final Integer drawableTopRes;
    /**
     * This field and the eight after it up to iconHeight take no constructor argument, so every
     * instance built here holds the same values in them.
     */
    public final Drawable drawableStart;
    public final Drawable drawableEnd;
    public final Drawable drawableBottom;
    public final Drawable drawableTop;
    public final boolean isRtlLayout;
    /**
     * Always set to an empty string by the constructor, which is why hashCode calls its hashCode
     * without a null check.
     */
    public final CharSequence contentDescription;
    public final Integer compoundDrawablePadding;
    public final Integer iconWidth;
    public final Integer iconHeight;
    public final Integer compoundDrawablePaddingRes;
    public final Integer tintColor;
    public final Integer widthRes;
    public final Integer heightRes;
    public final Integer squareSizeRes;

    /**
     * Argument order is not field order: compoundDrawablePaddingRes comes fifth, ahead of
     * tintColor, widthRes, heightRes and squareSizeRes. All nine are Integer, so swapping two
     * compiles and only shows up as a wrong value.
     */
    public CyleRelParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes,
            Integer drawableTopRes, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes,
            Integer heightRes, Integer squareSizeRes) {
        this.drawableStartRes = drawableStartRes;
        this.drawableEndRes = drawableEndRes;
        this.drawableBottomRes = drawableBottomRes;
        this.drawableTopRes = drawableTopRes;
        // These fixed values still take part in equals, hashCode and toString. Changing any of
        // them changes every instance's hash and printed form.
        drawableStart = null;
        drawableEnd = null;
        drawableBottom = null;
        drawableTop = null;
        isRtlLayout = false;
        contentDescription = "";
        compoundDrawablePadding = null;
        iconWidth = null;
        iconHeight = null;
        this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
        this.tintColor = tintColor;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.squareSizeRes = squareSizeRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here before any field is
        // read.
        if (!(other instanceof CyleRelParams)) {
            return false;
        }
        CyleRelParams params = (CyleRelParams) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so Integer
        // fields compare by value. Two instances both built with tintColor 7 and every other
        // argument null are equal even though they are separate objects.
        return Intrinsics.areEqual(drawableStartRes, params.drawableStartRes)
                && Intrinsics.areEqual(drawableEndRes, params.drawableEndRes)
                && Intrinsics.areEqual(drawableBottomRes, params.drawableBottomRes)
                && Intrinsics.areEqual(drawableTopRes, params.drawableTopRes)
                && Intrinsics.areEqual(drawableStart, params.drawableStart)
                && Intrinsics.areEqual(drawableEnd, params.drawableEnd)
                && Intrinsics.areEqual(drawableBottom, params.drawableBottom)
                && Intrinsics.areEqual(drawableTop, params.drawableTop)
                && isRtlLayout == params.isRtlLayout
                && Intrinsics.areEqual(contentDescription, params.contentDescription)
                && Intrinsics.areEqual(compoundDrawablePadding, params.compoundDrawablePadding)
                && Intrinsics.areEqual(iconWidth, params.iconWidth)
                && Intrinsics.areEqual(iconHeight, params.iconHeight)
                && Intrinsics.areEqual(compoundDrawablePaddingRes, params.compoundDrawablePaddingRes)
                && Intrinsics.areEqual(tintColor, params.tintColor)
                && Intrinsics.areEqual(widthRes, params.widthRes)
                && Intrinsics.areEqual(heightRes, params.heightRes)
                && Intrinsics.areEqual(squareSizeRes, params.squareSizeRes);
    }

    @Override
    public final int hashCode() {
        // Starts from the first field and, for each later field, multiplies by 31 and adds that
        // field's hash, with null as 0 and isRtlLayout as 1 or 0. Every field equals compares is
        // included, so instances that equals accepts share a hash; int overflow simply wraps.
        int result = drawableStartRes == null ? 0 : drawableStartRes.hashCode();
        result = result * 31 + (drawableEndRes == null ? 0 : drawableEndRes.hashCode());
        result = result * 31 + (drawableBottomRes == null ? 0 : drawableBottomRes.hashCode());
        result = result * 31 + (drawableTopRes == null ? 0 : drawableTopRes.hashCode());
        result = result * 31 + (drawableStart == null ? 0 : drawableStart.hashCode());
        result = result * 31 + (drawableEnd == null ? 0 : drawableEnd.hashCode());
        result = result * 31 + (drawableBottom == null ? 0 : drawableBottom.hashCode());
        result = result * 31 + (drawableTop == null ? 0 : drawableTop.hashCode());
        result = result * 31 + (isRtlLayout ? 1 : 0);
        result = result * 31 + contentDescription.hashCode();
        result = result * 31 + (compoundDrawablePadding == null ? 0 : compoundDrawablePadding.hashCode());
        result = result * 31 + (iconWidth == null ? 0 : iconWidth.hashCode());
        result = result * 31 + (iconHeight == null ? 0 : iconHeight.hashCode());
        result = result * 31 + (compoundDrawablePaddingRes == null ? 0 : compoundDrawablePaddingRes.hashCode());
        result = result * 31 + (tintColor == null ? 0 : tintColor.hashCode());
        result = result * 31 + (widthRes == null ? 0 : widthRes.hashCode());
        result = result * 31 + (heightRes == null ? 0 : heightRes.hashCode());
        result = result * 31 + (squareSizeRes == null ? 0 : squareSizeRes.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints all eighteen fields in declaration order, and null prints as the word null. An
        // instance with only drawableStartRes 3 starts CyleRelParams(drawableStartRes=3,
        // drawableEndRes=null.
        return "CyleRelParams(drawableStartRes=" + drawableStartRes + ", drawableEndRes=" + drawableEndRes
                + ", drawableBottomRes=" + drawableBottomRes + ", drawableTopRes=" + drawableTopRes
                + ", drawableStart=" + drawableStart + ", drawableEnd=" + drawableEnd + ", drawableBottom="
                + drawableBottom + ", drawableTop=" + drawableTop + ", isRtlLayout=" + isRtlLayout
                + ", contentDescription=" + contentDescription + ", compoundDrawablePadding="
                + compoundDrawablePadding + ", iconWidth=" + iconWidth + ", iconHeight=" + iconHeight
                + ", compoundDrawablePaddingRes=" + compoundDrawablePaddingRes + ", tintColor=" + tintColor
                + ", widthRes=" + widthRes + ", heightRes=" + heightRes + ", squareSizeRes=" + squareSizeRes + ")";
    }
}
