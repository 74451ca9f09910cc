/*
 * Binder base class that registers itself as a local interface under the descriptor passed to
 * attachInterface and routes incoming transactions to e1, which subclasses override.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    // Implemented by subclasses
    public boolean e1(int i, Parcel parcel, Parcel parcel2) {
        // When a subclass does not override e1, this raises a NullPointerException.
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION. Higher codes are system transactions, which
        // Binder's own handler gets first, and they fall through to e1 only if it does not handle
        // them.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Codes in the application range must carry the caller's interface token.
            // enforceInterface throws SecurityException when it does not match the descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return e1(i, parcel, parcel2);
    }

    public b_2() {
        // This also makes getInterfaceDescriptor return this string, and that is the value the
        // check in onTransact compares against.
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
