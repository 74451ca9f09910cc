/*
 * Exposes a list of items plus a flag saying whether it is ready.
 */
package fingerprint.collect;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList getItems();

    boolean isReady();
}
