/*
 * Sets up a B_2 subclass from the settings object e_2. The public four-argument constructor
 * creates an A0 from the context and passes it through the private constructor to the testable
 * constructor. Along the way, a CounterConfiguration is built from the settings and two shared
 * objects are taken from P.g(). The last constructor passes everything to B_2. After super
 * returns, it registers a new Ag under the API key in the zg registry.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.e_2;

class l1 extends B_2 {
    public l1(Context context, A3 a3, @NonNull e_2 reporterConfig, T1 t1) {
        this(context, a3, reporterConfig, t1, new A0(context));
    }

    private l1(
            @NonNull Context context, @NonNull A3 a3, @NonNull e_2 reporterConfig,
            @NonNull T1 t1, @NonNull A0 a0) {
        this(context, t1, reporterConfig,
                new Q1(a3, createConfiguration(reporterConfig), reporterConfig.userProfileID),
                a0,
                P.g().j(),
                new Zg(), new Yg(null, null), new X6(), new S6(), new M6(), new K6(), new s6(a0),
                P.g().k());
    }

    /**
     * Copies settings into a new configuration. Each optional value goes into the map under its
     * own key only when A2.a accepts it; the remaining values go through the methods d, h and f.
     * The lock is on the freshly created configuration.
     */
    private static CounterConfiguration createConfiguration(e_2 reporterConfig) {
        CounterConfiguration configuration = new CounterConfiguration();
        synchronized (configuration) {
            String apiKey = reporterConfig.apiKey;
            if (A2.a((Object) apiKey)) {
                configuration.a.put("CFG_API_KEY", apiKey);
            }

            Integer sessionTimeout = reporterConfig.sessionTimeout;
            if (A2.a(sessionTimeout)) {
                configuration.a.put("CFG_SESSION_TIMEOUT", sessionTimeout);
            }

            Integer dispatchPeriod = reporterConfig.a;
            if (A2.a(dispatchPeriod)) {
                configuration.a.put("CFG_DISPATCH_PERIOD", dispatchPeriod);
            }

            configuration.d(reporterConfig.b);

            Boolean logs = reporterConfig.logs;
            if (A2.a(logs)) {
                configuration.a.put("CFG_IS_LOG_ENABLED", logs);
            }

            Boolean statisticsSending = reporterConfig.statisticsSending;
            if (A2.a(statisticsSending)) {
                configuration.h(statisticsSending);
            }

            Integer maxReportsInDatabaseCount = reporterConfig.maxReportsInDatabaseCount;
            if (A2.a(maxReportsInDatabaseCount)) {
                configuration.a.put("MAX_REPORTS_IN_DB_COUNT", maxReportsInDatabaseCount);
            }

            // f receives the API key unconditionally, unlike the guarded put above.
            configuration.f(reporterConfig.apiKey);
        }
        return configuration;
    }

    @VisibleForTesting
    public l1(Context context, T1 t1, @NonNull e_2 reporterConfig, Q1 q1,
              @NonNull A0 a0,
              @NonNull bm bm, @NonNull Zg zgFactory, @NonNull Yg yg,
              @NonNull X6 x6, @NonNull S6 s6, @NonNull M6 m6, @NonNull K6 k6,
              @NonNull s6 s6Instance, @NonNull zg zgRegistry) {

        // The zg argument to super comes from zgFactory.a, called with t1.b(), the API key and
        // false. The registry write below runs only after super has returned.
        super(context, t1, q1, a0, bm,
                zgFactory.a(t1.b(), reporterConfig.apiKey, false),
                yg, x6, s6, m6, k6, s6Instance
        );
        Ag ag = new Ag(reporterConfig, t1);
        zgRegistry.a(reporterConfig.apiKey, ag);
    }
}
