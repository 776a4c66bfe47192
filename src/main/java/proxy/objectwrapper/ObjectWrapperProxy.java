package proxy.objectwrapper;

import android.os.IBinder;

import ipc.BaseProxy;

// Binder proxy for the remote IObjectWrapper interface.
public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    /**
     * Interface descriptor string passed to BaseProxy to identify the remote interface.
     */
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
    }
}
