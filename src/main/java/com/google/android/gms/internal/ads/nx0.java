package com.google.android.gms.internal.ads;

/**
 * The type of the product-details query builder's argument, which the app passes as null.
 */
public final class nx0 {
}
