package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

/**
 * An HTTP connection.
 */
public interface HttpConnection {
  /**
   * 200 OK, see HTTP protocol documentation.
   */
  public static final int HTTP_OK = 200;

  /**
   * 203 Non-Authoritative Information, see HTTP protocol documentation.
   */
  public static final int HTTP_NOT_AUTHORITATIVE = 203;

  /**
   * 301 Moved Permanently, see HTTP protocol documentation.
   */
  public static final int HTTP_MOVED_PERM = 301;

  /**
   * 302 Found, see HTTP protocol documentation.
   */
  public static final int HTTP_MOVED_TEMP = 302;

  /**
   * HTTP 303 See Other, see HTTP protocol documentation.
   */
  public static final int HTTP_SEE_OTHER = 303;

  /**
   * 307 Temporary Redirect, see HTTP protocol documentation.
   */
  public static final int HTTP_TEMP_REDIRECT = 307;

  /**
   * 308 Permanent Redirect, see HTTP protocol documentation.
   */
  public static final int HTTP_PERM_REDIRECT = 308;

  /**
   * 401 Unauthorized, see HTTP protocol documentation.
   */
  public static final int HTTP_UNAUTHORIZED = 401;

  /**
   * 403 Forbidden, see HTTP protocol documentation.
   */
  public static final int HTTP_FORBIDDEN = 403;

  /**
   * 404 Not Found, see HTTP protocol documentation.
   */
  public static final int HTTP_NOT_FOUND = 404;

  /**
   * Open a connection to the servers address.
   *
   * @throws IOException
   *             the protocol connection cannot be constructed or established.
   */
  public void connect() throws IOException;

  /**
   * @return HTTP header <code>Content-Type</code>.
   */
  public String getContentType();

  /**
   * Initialize the TLS setup with the given key managers, trust managers and
   * source of randomness.
   */
  public void init(KeyManager[] keyManagers, TrustManager[] trustManagers,
                   SecureRandom rand) throws NoSuchAlgorithmException, KeyManagementException;

  /**
   * Reads the response body of the connection.
   *
   * @return The full response body
   */
  public String readResponseBody() throws IOException;

  /**
   * Status message for the response.
   *
   * @return the HTTP response status message returned by the server.
   */
  public String getResponseMessage();

  /**
   * Set a transport specific outgoing chunked encoding option.
   *
   * @param chunkLength
   *            suggested size of each chunk, in bytes.
   */
  public void setChunkedStreamingMode(int chunkLength);

  /**
   * Set the request method ("GET", "POST", etc.).
   *
   * @param method
   *            the new method.
   * @throws ProtocolException
   *             the method cannot be set.
   */
  public void setRequestMethod(String method) throws ProtocolException;

  /**
   * Get a stream the application can use to send data to the server.
   *
   * @return an output stream the application can use to send data.
   * @throws IOException
   *             an error occurred creating the stream.
   */
  public OutputStream getOutputStream() throws IOException;

  /**
   * Set/Fill a requested property.
   */
  public void setRequestProperty(String key, String value);

  /**
   * Set the connect timeout (in milliseconds).
   *
   * @param timeoutMillis
   *            the timeout period in milliseconds to be used.
   */
  public void setConnectTimeout(int timeoutMillis);

  /**
   * @return <code>true</code> if the connection is already opened.
   */
  public boolean isConnected();

  /**
   * @return input stream from reading a response from remote server.
   */
  public InputStream getInputStream() throws IOException;

  /**
   * Get the response code as value.
   *
   * @return the HTTP response status code returned by the server.
   * @throws IOException
   *             an error occurred connecting to the server.
   */
  public int getResponseCode() throws IOException;

  /**
   * Set/Overwrite the read timeout.
   * <p>
   * Please note, this is different to the value set by
   * {@link #setConnectTimeout(int)}.
   *
   * @param timeoutMillis
   *            timeout in milliseconds
   */
  public void setReadTimeout(int timeoutMillis);

  public List<String> getHeaderValues(@NonNull String name);

  public Map<String, List<String>> getHeaderFields();

  /**
   * Enables the support for HTTP response redirection.
   */
  public void setInstanceFollowRedirects(boolean followRedirects);

  /**
   * @return value of <code>Content-Length</code> header.
   */
  public int getContentLength();

  /**
   * Specify the connection plans to transmit data onto the connection as body.
   *
   * @param dooutput
   *            true if the client wants to write out request body onto
   *            connection.
   */
  public void setDoOutput(boolean dooutput);

  /**
   * @param contentLength
   *            content length.
   */
  public void setFixedLengthStreamingMode(int contentLength);

  /**
   * @return header field identified by <code>key</code>
   */
  public String getHeaderField(@NonNull String key);

  /**
   * Identifies if caching should be applied if supported by the protocol.
   *
   * @param useCaches
   *            true, if caching is applied.
   */
  public void setUseCaches(boolean useCaches);

  /**
   * Set the hostname verifier.
   *
   * @param hostnameVerifier
   *            the verifier to use.
   */
  public void setHostnameVerifier(HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException, KeyManagementException;

  URL getURL();
}
