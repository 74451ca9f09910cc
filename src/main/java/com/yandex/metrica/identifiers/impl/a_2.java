/*
 * Client-side proxy that calls a remote binder interface through the IBinder in l. b sends
 * transaction code 1 and reads a string reply. d sends code 2 and reads an int, treating any
 * non-zero value as true. l is public and starts null, so it must be set before b or d is called,
 * or transact throws NullPointerException.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class a_2 implements c_2 {

    public IBinder l;

    public a_2() {
    }

    @Override
    public final IBinder asBinder() {
        return l;
    }

    @Override
    public final String b() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Both parcels are recycled in finally, so they return to the pool even when transact or
        // reading throws.
        try {
            parcel.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!l.transact(1, parcel, reply, 0)) {
                // only touches the stub's static field when the call was not handled
                int ignored = b_2.l;
            }
            // Rethrows any exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean d() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!l.transact(2, parcel, reply, 0)) {
                // only touches the stub's static field when the call was not handled
                int ignored = b_2.l;
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

}
