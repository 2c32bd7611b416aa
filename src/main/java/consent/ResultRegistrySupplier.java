/*
 * Narrows get to ResultRegistry so that callers need no cast.
 */
package consent;

/**
 * Supplies the handler of the consent form's answers.
 */
public interface ResultRegistrySupplier extends DependencyProvider {
    @Override
    ResultRegistry get();
}
