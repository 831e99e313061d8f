/*
 * Runs one of two installation jobs on an InstallationsManager, chosen by the kind given at
 * construction. Kinds 0 and 1 both just trigger registration. Any other kind does a full cycle. It
 * reads the persisted installation entry under the class-wide LOCK, then registers or re-handles
 * the entry outside the lock. It writes the outcome back under the lock again and finally reports
 * success or error to the manager. Only the persistence read and write hold LOCK, so the
 * registration step runs without it.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 or 1 trigger registration, and any other value runs the read,
     * register, write and report sequence.
     */
    public final int kind;
    public final InstallationsManager installations;

    public InstallationRunnable(InstallationsManager installationsManager, int i) {
        this.kind = i;
        this.installations = installationsManager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstallationsManager installationsManager = this.installations;
        switch (i) {
            case 0:
                installationsManager.triggerRegistration();
                return;
            case 1:
                installationsManager.triggerRegistration();
                return;
            default:
                // The same static lock guards both the read and the later write, so other code
                // that takes LOCK cannot do its own persistence access in the middle of either
                // step.
                Object obj = InstallationsManager.LOCK;
                PersistedInstallation persistedInstallation;
                synchronized (obj) {
                    AppInfo app = installationsManager.app;
                    app.ensureInitialized();
                    // The acquired handle is released in finally, so a failing read still frees
                    // it; a null handle is skipped.
                    ResultCallbacks acquire = ResultCallbacks.acquire(app.context);
                    try {
                        persistedInstallation = installationsManager.persistence.readEntry();
                    } finally {
                        if (acquire != null) {
                            acquire.release();
                        }
                    }
                }
                PersistedInstallation handleUnregistered;
                try {
                    MigrationStatus status = persistedInstallation.status;
                    // Error or unregistered entries go through handleUnregistered, and other
                    // entries are registered only if the validator accepts them. A rejected entry
                    // ends the run with nothing written or reported.
                    if (status == MigrationStatus.REGISTER_ERROR || status == MigrationStatus.UNREGISTERED) {
                        handleUnregistered = installationsManager.handleUnregistered(persistedInstallation);
                    } else if (!installationsManager.validator.isValid(persistedInstallation)) {
                        return;
                    } else {
                        handleUnregistered = installationsManager.registerInstallation(persistedInstallation);
                    }
                } catch (FirebaseInstallationsException e) {
                    installationsManager.handleError(e);
                    return;
                }
                synchronized (obj) {
                    AppInfo app2 = installationsManager.app;
                    app2.ensureInitialized();
                    ResultCallbacks acquire2 = ResultCallbacks.acquire(app2.context);
                    try {
                        installationsManager.persistence.writeEntry(handleUnregistered);
                    } finally {
                        if (acquire2 != null) {
                            acquire2.release();
                        }
                    }
                }
                synchronized (installationsManager) {
                    if (installationsManager.listeners.size() != 0 && !TextUtils.equals(persistedInstallation.fid, handleUnregistered.fid)) {
                        Iterator it = installationsManager.listeners.iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw new NullPointerException();
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                String str = handleUnregistered.fid;
                // The cached fid changes only for a REGISTERED outcome, under the manager's own
                // monitor, which also guards the listeners above.
                if (handleUnregistered.status == MigrationStatus.REGISTERED) {
                    synchronized (installationsManager) {
                        installationsManager.fid = str;
                    }
                }
                MigrationStatus status2 = handleUnregistered.status;
                // REGISTER_ERROR gets a generic installations error, and NOT_GENERATED or
                // ATTEMPT_MIGRATION get the retry message. Every other status is treated as
                // registered.
                if (status2 == MigrationStatus.REGISTER_ERROR) {
                    installationsManager.handleError(new FirebaseInstallationsException());
                } else if (status2 == MigrationStatus.NOT_GENERATED || status2 == MigrationStatus.ATTEMPT_MIGRATION) {
                    installationsManager.handleError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installationsManager.onRegistered(handleUnregistered);
                }
                return;
        }
    }
}
