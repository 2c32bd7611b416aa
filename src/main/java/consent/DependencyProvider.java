/*
 * Callers cast the Object result to the type that the node supplies.
 */
package consent;

/**
 * One node of the consent component's graph: it supplies its value on demand.
 */
public interface DependencyProvider {
    Object get();
}
