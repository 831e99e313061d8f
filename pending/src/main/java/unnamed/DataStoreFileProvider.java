/*
 * Computes where a preferences store named by its owner lives on disk: the app's files directory,
 * then datastore/, then the name plus .preferences_pb. For example, the name "settings" yields
 * filesDir/datastore/settings.preferences_pb. A null context or name fails the checks before any
 * path is built.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider extends LambdaBase implements NoArgFunction {
    final Context applicationContext;
    final DataStoreConfig owner;

    @Override
    public final File invoke() {
        Context applicationContext = this.applicationContext;
        SharedUtils.checkNotNullExpressionValue(applicationContext, "applicationContext");
        String name = owner.name;
        SharedUtils.checkNotNullParameter(name, "name");
        String fileName = name.concat(".preferences_pb");
        SharedUtils.checkNotNullParameter(fileName, "fileName");
        // Goes through getApplicationContext(), so the directory does not depend on which context
        // was captured.
        return new File(applicationContext.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    public DataStoreFileProvider(Context applicationContext, DataStoreConfig owner) {
        super(0);
        this.applicationContext = applicationContext;
        this.owner = owner;
    }
}
