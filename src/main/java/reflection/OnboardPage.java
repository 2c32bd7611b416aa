package reflection;

import kotlin.reflect.KProperty;

/**
 * A fragment's delegated property (its view binding or adapter holder), as the auto-cleared holder
 * is handed it.
 */
public interface OnboardPage extends KProperty {
}
