/*
 * Immutable holder that groups a label with a Play services client builder and a client key. All
 * three are set once in the constructor and read through public final fields.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class TripleHolder {
    public final String label;
    public final Api.AbstractClientBuilder skeleton;
    public final Api.ClientKey handler;

    public TripleHolder(String label, Api.AbstractClientBuilder skeleton, Api.ClientKey handler) {
        this.label = label;
        this.skeleton = skeleton;
        this.handler = handler;
    }
}
