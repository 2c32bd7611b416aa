/*
 * Kotlin property reference used to describe delegated fragment properties; its flags are always
 * passed as 0.
 */
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The reference to a fragment's delegated property, by owner, name and getter signature.
 */
public final class PropertyRef extends PropertyReference1Impl {

    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
