/*
 * Proxy that calls a remote binder interface through the IBinder in l. a sends transaction code 1
 * and returns the string reply, and c sends code 2 and returns whether the int reply is non-zero.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class t_2 implements v_2 {

    public IBinder l;

    public t_2() {
    }

    @Override
    public final IBinder asBinder() {
        return l;
    }

    @Override
    public final String a() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            l.transact(1, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
            return reply.readString();
        } finally {
            // Recycling in finally returns both parcels to the pool even when the call throws.
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean c() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            l.transact(2, parcel, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
