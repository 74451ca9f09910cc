/*
 * Reports debugging signals as a bit mask in an Integer. It combines the app's debuggable flag, a
 * connected Java debugger, and a tracer entry found by reading a status file line by line. Reading
 * stops at the first line that starts with the decoded prefix. A missing file or an unparsable
 * number leaves the tracer bit clear instead of failing.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import zone.bi.mobile.fingerprint.api.ParameterType;

final class DebuggerCheck extends BaseParameter<Integer> {
    /**
     * Both strings are decoded once, when the class loads.
     */
    public static final String procStatusPath = Decoder2.decode(new byte[]{});
    public static final String tracerPidPrefix = Decoder2.decode(new byte[]{});

    public DebuggerCheck(Context context) {
        super(ParameterType.Debugger);
        this.context = context;
    }

    public final Context context;

    @Override
    public final Integer collect() {
        int flags = context.getApplicationInfo().flags;

        // bit 0: debuggable build, bit 1: debugger connected, bit 2: tracer attached
        int result = ((flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) ? 0 : 1;

        if (Debug.isDebuggerConnected()) {
            result |= 1 << 1;
        }

        boolean tracerAttached = false;
        try {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(new FileInputStream(procStatusPath)), 1024);
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    // The prefix is matched case-insensitively and must be followed by at least
                    // one character; the character right after it is skipped before trimming.
                    if (line.length() > tracerPidPrefix.length() &&
                            line.substring(0, tracerPidPrefix.length()).equalsIgnoreCase(tracerPidPrefix)) {
                        String str = line.substring(tracerPidPrefix.length() + 1).trim();
                        // Integer.decode also accepts 0x hex and leading-zero octal; any value
                        // above zero counts, e.g. 0 leaves the bit clear and 1234 sets it.
                        tracerAttached = Integer.decode(str) > 0;
                        break;
                    }
                }
            } catch (Throwable t) {
                try {
                    br.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            br.close();
        } catch (IOException | NumberFormatException ignored) {
        }

        if (tracerAttached) {
            result |= 1 << 2;
        }

        // Example: a debuggable build with a debugger connected and no tracer gives 1 | 2 = 3.
        return result;
    }
}
