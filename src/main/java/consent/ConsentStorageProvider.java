/*
 * Each get makes a new ConsentStorage from the context the application provider returns. These
 * storages still share data because they open the same preferences file.
 */
package consent;

import android.content.Context;

/**
 * Builds the consent storage of the application.
 */
public final class ConsentStorageProvider implements DependencyProvider {
    public final DependencyProvider applicationProvider;
    public final int kind;

    public ConsentStorageProvider(DependencyProvider applicationProvider, int kind) {
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public ConsentStorage get() {
        return new ConsentStorage((Context) applicationProvider.get());
    }
}
