package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.LinkedHashMap;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * A {@link LinkedHashMap} used as a serializable map model.
 */
@Public
public class SerializableHashMap extends LinkedHashMap
{
	public SerializableHashMap() { }

	/**
	 * Capacity only sets the initial table size; the map still grows.
	 */
	public SerializableHashMap(final int capacity)
	{
		super(capacity);
	}
}
