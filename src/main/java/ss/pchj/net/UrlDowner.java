/*
 * Fetches one address at a time on a worker thread, either as an HTTP GET or form POST whose body
 * becomes a string, or as XML parsed into a DOM document. Each start method flags any earlier
 * worker to stop, resets the shared fields, then starts a new worker that reads mAddr, mTimeout,
 * entityList and mMsgid from the outer object. A worker that finishes unstopped sends an empty
 * message with mMsgid to the first handler, or to the second on failure; callers then read
 * GetResult or GetResultDocument.
 */
package ss.pchj.net;

import android.os.Handler;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;

public class UrlDowner {
	/**
	 * Milliseconds for both connect and read timeouts; zero, also used for any negative input,
	 * means no limit in HttpClient.
	 */
	private int mTimeout = 0;
	private String mAddr = "";
	private String mResult = "";
	/**
	 * True at construction and after StopDownloading; start methods clear it and the workers never
	 * set it.
	 */
	private boolean mEnded = true;
	private DownThread mThread = null;
	private DownXmlThread mXmlThread = null;
	/**
	 * Sent as the what field of the empty message to either handler.
	 */
	private int mMsgid;
	private Handler mAfterDown;
	private Handler mAfterDown2;
	private List<BasicNameValuePair> entityList;
	private Document mResultDocument;

	public UrlDowner(Handler afterDownHandler, Handler afterDown2Handler) {
		mAfterDown = afterDownHandler;
		mAfterDown2 = afterDown2Handler;
		mMsgid = 0;
	}

	public void StartDownloading(String addr, int msgid, int timeout) {
		// A thread already running is not interrupted, but it no longer writes the result or sends
		// its message.
		StopDownloading();
		mTimeout = timeout <= 0 ? 0 : timeout;
		mAddr = addr;
		mResult = "";
		mEnded = false;
		mMsgid = msgid;
		entityList = null;
		mThread = new DownThread();
		mThread.start();
	}

	public void StartDownloadingXml(String addr, int msgid, int timeout) {
		StopDownloading();
		mTimeout = timeout <= 0 ? 0 : timeout;
		mAddr = addr;
		mResult = "";
		mEnded = false;
		mMsgid = msgid;
		mXmlThread = new DownXmlThread();
		mXmlThread.start();
	}

	/**
	 * 有请求参数的请求方法
	 */
	public void StartDownloading(String addr, int msgid, int timeout, List<BasicNameValuePair> entityList) {
		StopDownloading();
		mTimeout = timeout <= 0 ? 0 : timeout;
		mAddr = addr;
		mResult = "";
		mEnded = false;
		mMsgid = msgid;
		// Setting a non-null list makes DownThread send a POST. The three-argument
		// StartDownloading clears it, so later calls to it send a GET.
		this.entityList = entityList;
		mThread = new DownThread();
		mThread.start();
	}

	/**
	 * Only flags the workers; it neither interrupts nor waits, so a request in progress runs until
	 * it ends or times out.
	 */
	public void StopDownloading() {
		mEnded = true;
		if (mThread != null)
			mThread.bStop = true;
		if (mXmlThread != null)
			mXmlThread.bStop = true;
	}

	public String GetResult() {
		return mResult;
	}

	public Document GetResultDocument() {
		return mResultDocument;
	}

	public boolean isEnded() {
		return mEnded;
	}

	class DownThread extends Thread {
		/**
		 * Volatile so a stop set on the caller's thread is seen by the worker.
		 */
		public volatile boolean bStop = false;

		@Override
		public void run() {
			try {
				HttpClient httpClient = new DefaultHttpClient();

				HttpParams httpParams = httpClient.getParams();
				httpParams.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, mTimeout);
				httpParams.setParameter(CoreConnectionPNames.SO_TIMEOUT, mTimeout);

				// Turns off Expect: 100-continue, so a POST body is sent without waiting for an
				// interim reply.
				httpClient.getParams().setParameter("http.protocol.expect-continue", false);
				httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, mTimeout);
				httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, mTimeout);

				HttpResponse httpResponse = null;
				if (entityList == null) {
					HttpGet HttpRequest = new HttpGet(mAddr);
					httpResponse = httpClient.execute(HttpRequest);
				} else {
					HttpPost HttpRequest = new HttpPost(mAddr);
					UrlEncodedFormEntity res = null;
					// An empty list leaves the entity null, so the POST carries no body; an
					// encoding failure does the same.
					if (entityList.size() > 0) {
						try {
							res = new UrlEncodedFormEntity(entityList, HTTP.UTF_8);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					HttpRequest.setEntity(res);
					httpResponse = httpClient.execute(HttpRequest);
				}
				HttpEntity entity = httpResponse.getEntity();
				// EntityUtils uses EUC-KR only when the response names no charset.
				String result = EntityUtils.toString(entity, "euc-kr");
				httpClient.getConnectionManager().shutdown();
				// The status is checked only after the body has been read and the connection shut
				// down.
				if (httpResponse.getStatusLine().getStatusCode() >= 400)
					throw new HttpResponseException(httpResponse.getStatusLine().getStatusCode(),
							httpResponse.getStatusLine().getReasonPhrase());
				if (!bStop)
					mResult = result;

			} catch (Exception e) {
				e.printStackTrace();

				// Failures, error statuses included, go to the second handler with the same message
				// id, and the result string stays empty.
				if (!bStop)
					mAfterDown2.sendEmptyMessage(mMsgid);
				return;
			}
			// StopDownloading sets bStop, so a replaced download posts nothing.
			if (!bStop)
				mAfterDown.sendEmptyMessage(mMsgid);
		}
	}

	class DownXmlThread extends Thread {
		public volatile boolean bStop = false;

		@Override
		public void run() {
			try {
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				// 禁止 DOCTYPE，防止外部实体注入；解析器不支持时忽略
				try {
					dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException ignored) {
				}
				// Entity references stay as nodes instead of being replaced by their text.
				dbFactory.setExpandEntityReferences(false);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				// mAddr is parsed as a URI. On failure the previous document may remain, and the
				// failure goes to the second handler.
				Document document = dBuilder.parse(mAddr);
				// Normalizing merges adjacent text nodes so callers see one text node per run.
				document.getDocumentElement().normalize();
				if (!bStop)
					mResultDocument = document;
			} catch (Exception e) {
				e.printStackTrace();
				if (!bStop)
					mAfterDown2.sendEmptyMessage(mMsgid);
				return;
			}

			if (!bStop)
				mAfterDown.sendEmptyMessage(mMsgid);
		}
	}
}
