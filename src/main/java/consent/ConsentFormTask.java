/*
 * Runnable whose run only calls load on the form manager, so each run replaces both of its form
 * slots with a new form.
 */
package consent;

/**
 * The app's runnables over the consent form manager, merged by kind. Kind 22: load a fresh form
 * for the next privacy-options request.
 */
public final class ConsentFormTask implements Runnable {
    public final int kind;
    public final ConsentFormManager formManager;

    public ConsentFormTask(int kind, ConsentFormManager formManager) {
        this.kind = kind;
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.load();
    }
}
