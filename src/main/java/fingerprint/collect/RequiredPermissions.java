/*
 * Exposes the set of permissions the implementer requires.
 */
package fingerprint.collect;

import java.util.HashSet;

public interface RequiredPermissions {
    
    HashSet getRequiredPermissions();
}
