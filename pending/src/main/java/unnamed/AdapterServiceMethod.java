/*
 * Adapts a service method's calls through a pluggable adapter. The base class keeps the client,
 * call factory and response converter. adapt ignores the argument array and returns whatever the
 * stored adapter makes of the invocation.
 */
package unnamed;

import okhttp3.Call;

public final class AdapterServiceMethod extends ServiceMethodBase {
    public final ServiceCallAdapter adapter;

    public AdapterServiceMethod(ApiClient apiClient, Call.Factory factory, ResponseConverter responseConverter, ServiceCallAdapter serviceCallAdapter) {
        super(apiClient, factory, responseConverter);
        this.adapter = serviceCallAdapter;
    }

    @Override
    public final Object adapt(ServiceInvocation call, Object[] args) {
        return this.adapter.adaptCall(call);
    }
}
