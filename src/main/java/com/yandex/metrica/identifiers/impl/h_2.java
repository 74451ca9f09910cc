/*
 * Each h_2 holds, in field a, a map from three string keys to new instances of k, r and o_2.
 */
package com.yandex.metrica.identifiers.impl;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h_2 {
    public final Map a = MapsKt.i(
            new Pair<>("google", new k()),
            new Pair<>("huawei", new r()),
            new Pair<>("yandex", new o_2())
    );

}
