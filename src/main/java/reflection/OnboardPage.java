package reflection;

import kotlin.reflect.KProperty;

/**
 * A fragment's delegated property (its view binding), as the binding delegate is handed it.
 */
public interface OnboardPage extends KProperty {
}
