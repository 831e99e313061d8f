/*
 * Answers calls on a dynamic proxy for protocol selection, matching each call by method name,
 * return type and argument count. It reports support, lists its protocols, picks one from an
 * offered list, and records the chosen one. selectedProtocol and unsupportedCalled keep the
 * outcome for later reads. Methods that match none of these are invoked reflectively on the
 * handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnSelectorHandler implements InvocationHandler {
    public boolean unsupportedCalled;
    public String selectedProtocol;
    public final ArrayList protocols;

    public AlpnSelectorHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (objArr == null) {
            // A proxy call with no arguments passes null, and the empty array lets the length
            // checks below run.
            objArr = new Object[0];
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupportedCalled = true;
            return null;
        } else if (name.equals("protocols") && objArr.length == 0) {
            return this.protocols;
        } else {
            if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1 && (objArr[0] instanceof List)) {
                List list = (List) objArr[0];
                int size = list.size();
                // The offered list's order decides: its first entry that also appears in protocols
                // wins. Offered [b, a] against protocols [a, b] selects b.
                for (int i = 0; i < size; i++) {
                    if (this.protocols.contains(list.get(i))) {
                        String str = (String) list.get(i);
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                ArrayList arrayList = this.protocols;
                // With no overlap, the handler's first protocol is used, so protocols must be
                // non-empty here.
                String str2 = (String) arrayList.get(0);
                this.selectedProtocol = str2;
                return str2;
            } else if ((name.equals("protocolSelected") || name.equals("selected")) && objArr.length == 1) {
                this.selectedProtocol = (String) objArr[0];
                return null;
            } else {
                // Any exception the target throws comes back wrapped in InvocationTargetException.
                return method.invoke(this, objArr);
            }
        }
    }
}
