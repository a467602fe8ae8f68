/*
 * Tests UrlDowner against a local HttpServer that echoes the method, the query and the body. Done
 * and failed messages reach two handlers on one HandlerThread, which turn each message into a
 * string in a queue that the test polls with a timeout. The tests cover GET and POST, connection
 * and HTTP failures, a download replaced before it ends, and a POST's params not carrying over to
 * a later GET.
 */
package ss.pchj.net;

import android.os.Handler;
import android.os.HandlerThread;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UrlDownerTest {
	private HttpServer server;
	private String url;
	private HandlerThread thread;
	/** What each handler was sent: "done:id" or "failed:id". */
	private final BlockingQueue<String> sent = new LinkedBlockingQueue<String>();
	private UrlDowner downer;

	@Before
	public void echoServerOnThisMachine() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when the url is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			String path = exchange.getRequestURI().getPath();
			// Delays /slow by 300 ms so that a request started after it finishes first.
			if (path.equals("/slow")) {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
				}
			}
			// The reply is "METHOD query body". getQuery is null without a query string, which
			// gives the "POST null ..." result.
			byte[] out = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
					+ new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			// /missing answers 404, which the downer sends to the failure handler.
			exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		thread = new HandlerThread("answers");
		thread.start();
		// The first handler takes successes and the second takes failures, and msg.what carries
		// the id passed to StartDownloading.
		downer = new UrlDowner(new Handler(thread.getLooper(), msg -> sent.add("done:" + msg.what)),
				new Handler(thread.getLooper(), msg -> sent.add("failed:" + msg.what)));
	}

	@After
	public void stop() {
		server.stop(0);
		thread.quit();
	}

	@Test
	public void getsAndPostsAndReportsTheEndWithTheMessageId() throws Exception {
		downer.StartDownloading(url + "?a=1", 7, 3000);
		assertEquals("done:7", sent.poll(10, TimeUnit.SECONDS));
		// A GET has an empty body, which leaves the trailing space.
		assertEquals("GET a=1 ", downer.GetResult());

		downer.StartDownloading(url, 8, 3000, Arrays.asList(new BasicNameValuePair("n", "2"), new BasicNameValuePair("k", "a b")));
		assertEquals("done:8", sent.poll(10, TimeUnit.SECONDS));
		// The params are sent form-encoded in list order, with the space in "a b" encoded as "+".
		assertEquals("POST null n=2&k=a+b", downer.GetResult());
	}

	@Test
	public void failuresGoToTheSecondHandlerWithAnEmptyResult() throws Exception {
		int port;
		// The socket is bound and closed only to learn a port with nothing listening, so the
		// connection is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		downer.StartDownloading("http://127.0.0.1:" + port + "/", 9, 3000);
		assertEquals("failed:9", sent.poll(10, TimeUnit.SECONDS));
		// A failure leaves the result empty, not null.
		assertEquals("", downer.GetResult());

		downer.StartDownloading(url + "missing", 10, 3000);
		assertEquals("failed:10", sent.poll(10, TimeUnit.SECONDS));
		assertEquals("", downer.GetResult());

		downer.StartDownloadingXml("http://127.0.0.1:" + port + "/", 11, 3000);
		assertEquals("failed:11", sent.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void aReplacedDownloadNeitherWritesNorPosts() throws Exception {
		downer.StartDownloading(url + "slow", 1, 3000);
		// The second start comes while /slow is still sleeping and replaces it.
		downer.StartDownloading(url + "?a=1", 2, 3000);
		assertEquals("done:2", sent.poll(10, TimeUnit.SECONDS));
		// Within a further second nothing more arrives: the replaced download posts no message.
		assertEquals(null, sent.poll(1, TimeUnit.SECONDS));
		assertEquals("GET a=1 ", downer.GetResult());
	}

	/** The params of a 4-argument call do not stay for the next 3-argument one, which would then post them. */
	@Test
	public void aGetAfterAPostSendsNoParams() throws Exception {
		downer.StartDownloading(url, 8, 3000, Arrays.asList(new BasicNameValuePair("n", "2")));
		assertEquals("done:8", sent.poll(10, TimeUnit.SECONDS));
		downer.StartDownloading(url + "?a=1", 7, 3000);
		assertEquals("done:7", sent.poll(10, TimeUnit.SECONDS));
		// The result holds only the GET's echo with an empty body, so no params were sent.
		assertEquals("GET a=1 ", downer.GetResult());
	}
}
