/*
 * Builds and holds, once per process, the graph of providers for consent storage, locale, event
 * queue, network, repository, dispatcher, requester, registry, coordinator and launcher objects.
 * of() creates the instance from the application context under the class lock. The main
 * constructor wires providers in dependency order, each taking providers assigned earlier, so
 * moving a line above a field it reads would pass null. The field-by-field constructor stores what
 * it is given and leaves formLoader null.
 */
package consent;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import coroutines.CoroutineUtils;
import di.ApplicationModule;
import events.EventHandler;
import locale.LocaleStore;
import scheduling.TaskScheduler;
import tasks.DispatcherFactory;

public final class ConsentComponent {
    /**
     * Assigned by of() while holding the class lock, and null until the first call.
     */
    public static ConsentComponent instance;
    public final Object self;
    public final Object applicationModule;
    public final Object storageSupplier;
    public final Object localeSupplier;
    public final Object eventHandler;
    public final Object eventQueue;
    public final Object networkHelper;
    public final Object consentRepository;
    public final Object dispatcherProvider;
    public final Object consentRequester;
    public final Object registryProvider;
    public final Object consentCoordinator;
    public final Object consentLauncher;
    /**
     * Supplies the form manager of the shared consent information.
     */
    public Object formLoader;

    /**
     * Only the first call's context is used, and later calls return the existing instance. Throws
     * NullPointerException if the application context is null and ClassCastException if it is not
     * an Application.
     */
    public static ConsentComponent of(Context context) {
        synchronized (ConsentComponent.class) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                instance = new ConsentComponent((Application) applicationContext);
            }
            return instance;
        }
    }

    public ConsentComponent(Application application) {
        this.self = this;
        // Checked after self is set but before any provider is built, so a null application builds
        // nothing.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.applicationModule = new ApplicationModule(application);
        // Storage, locale, event queue, dispatcher, launcher and form loader are wrapped in
        // MemoizingProvider; the network helper, repository, requester, registry and coordinator
        // providers are not.
        this.storageSupplier = MemoizingProvider.of(new ConsentStorageProvider((DependencyProvider) applicationModule, 0));
        this.localeSupplier = MemoizingProvider.of(LocaleStore.PROVIDER);
        // Receives this component while the fields below are still unassigned.
        this.eventHandler = new EventHandler(26, this);
        // The event queue provider and the dispatcher factory share this one scheduler.
        TaskScheduler scheduler = CoroutineUtils.scheduler;
        this.eventQueue = MemoizingProvider.of(new EventQueueProvider(eventHandler, scheduler));
        this.networkHelper = new NetworkHelperProvider((DependencyProvider) applicationModule);
        this.consentRepository = new ConsentRepositoryProvider((DependencyProvider) applicationModule, (DependencyProvider) networkHelper, (DependencyProvider) storageSupplier);
        this.dispatcherProvider = MemoizingProvider.of(new DispatcherFactory(29, scheduler));
        this.consentRequester = new ConsentRequesterProvider((DependencyProvider) applicationModule, (DependencyProvider) storageSupplier);
        this.registryProvider = new ResultRegistryProvider((DependencyProvider) dispatcherProvider, (DependencyProvider) consentRequester, (DependencyProvider) storageSupplier);
        // Also kept in a local so the launcher below can take it typed as DependencyProvider.
        DependencyProvider coordinator = new ConsentCoordinatorProvider((DependencyProvider) applicationModule, (DependencyProvider) localeSupplier, (DependencyProvider) storageSupplier, (DependencyProvider) eventQueue, (DependencyProvider) consentRepository, (DependencyProvider) registryProvider, (DependencyProvider) dispatcherProvider);
        this.consentCoordinator = coordinator;
        this.consentLauncher = MemoizingProvider.of(new ConsentRequester(storageSupplier, coordinator, eventQueue, 1));
        // The lambda fetches the launcher's value, casts it to ConsentInfo and reads formHolder,
        // so a launcher yielding another type throws ClassCastException only when this value is
        // requested.
        this.formLoader = MemoizingProvider.of(() -> ((ConsentInfo) ((MemoizingProvider) consentLauncher).get()).formHolder);
    }

    /**
     * Stores the arguments as given, with no null checks or casts.
     */
    public ConsentComponent(Object self, Object applicationModule, Object storageSupplier, Object localeSupplier,
            Object eventHandler, Object eventQueue, Object networkHelper, Object consentRepository,
            Object dispatcherProvider, Object consentRequester, Object registryProvider, Object consentCoordinator,
            Object consentLauncher) {
        this.self = self;
        this.applicationModule = applicationModule;
        this.storageSupplier = storageSupplier;
        this.localeSupplier = localeSupplier;
        this.eventHandler = eventHandler;
        this.eventQueue = eventQueue;
        this.networkHelper = networkHelper;
        this.consentRepository = consentRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.consentRequester = consentRequester;
        this.registryProvider = registryProvider;
        this.consentCoordinator = consentCoordinator;
        this.consentLauncher = consentLauncher;
    }
}
