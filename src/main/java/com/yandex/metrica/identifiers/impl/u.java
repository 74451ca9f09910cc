/*
 * Abstract binder base implementing v_2, with a static int field l that is always zero.
 */
package com.yandex.metrica.identifiers.impl;

import android.os.Binder;

public abstract class u extends Binder
        implements v_2 {

    public static final int l;

    static {
        l = 0;
    }

}
