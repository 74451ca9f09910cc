/*
 * Two mutable public static fields holding a weak reference and a Koin application.
 */
package app.di;

import java.lang.ref.WeakReference;

import org.koin.core.KoinApplication;

public final class KoinHolder {

    public static WeakReference weakReference;
    public static KoinApplication koinApplication;
}
