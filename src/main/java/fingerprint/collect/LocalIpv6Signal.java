/*
 * Finds the first non-loopback IPv6 address on the network interfaces, in the order the system
 * lists them, and returns it without its zone suffix. Finding none, or a SocketException while
 * listing, ends in SkipException. The outer catch rethrows whatever was thrown unchanged.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import zone.bi.mobile.fingerprint.api.ParameterType;

class LocalIpv6Signal extends BaseParameter<String> {
    public LocalIpv6Signal() {
        super(ParameterType.LocalIPv6);
    }

    @Override
    public final Serializable readValue() {
        try {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        if (!(inetAddress instanceof Inet6Address) || inetAddress.isLoopbackAddress()) {
                            continue;
                        }
                        // The first non-loopback IPv6 address decides the result.
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress == null) {
                            return "";
                        }
                        try {
                            // Strips the scope after '%', char code 37: "fe80::1%wlan0" becomes
                            // "fe80::1", and an address without '%' is returned as is.
                            if (!hostAddress.isEmpty() && hostAddress.contains("%")) {
                                return hostAddress.substring(0, hostAddress.indexOf(37));
                            }
                            return hostAddress;
                        } catch (Error error) {
                            return hostAddress;
                        }
                    }
                }
                throw new SkipException("Uncaught exception");
            } catch (SocketException e) {
                // Keeps the socket error's message and cause on the SkipException.
                throw new SkipException(e.getMessage(), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw before the call so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
