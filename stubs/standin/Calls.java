// Shared record for the stand-ins of outside services (ads, games service, push client): each
// stand-in adds one line per call ("sdk.method" or "sdk.method:arg,arg"); tests read and clear it.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

public final class Calls {
	public static final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	private Calls() {
	}

	public static void add(String call) {
		log.add(call);
	}

	public static void clear() {
		log.clear();
	}

	/** Runs a service's answer later on the main thread, as an answer from the network would come. */
	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
