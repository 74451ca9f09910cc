/*
 * Abstract binder base implementing c_2, with a static int field l fixed at zero.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;

public abstract class b_2 extends Binder
        implements c_2 {

    public static final int l;

    static {
        l = 0;
    }

}
