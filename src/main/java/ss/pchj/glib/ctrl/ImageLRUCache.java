package ss.pchj.glib.ctrl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map in access order that drops its least recently used entry once it holds more than maxSize.
 */
public class ImageLRUCache<K, V> extends LinkedHashMap<K, V> {
	private final int maxSize;

	public ImageLRUCache(int maxSize) {
		// true orders the map by access, so a get also counts as use.
		super(16, 0.75f, true);
		this.maxSize = maxSize;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// This is checked after every put. A maxSize of 0 keeps nothing.
		return size() > maxSize;
	}
}
