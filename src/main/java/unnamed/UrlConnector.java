package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

/**
 * URL连接器接口
 */
public interface UrlConnector {

    /**
     * 打开URL连接
     *
     * @param url 目标URL
     * @return HTTP连接对象
     * @throws IOException 连接异常
     */
    HttpConnection openConnection(URL url) throws IOException;

    /**
     * 通过代理打开URL连接
     *
     * @param url   目标URL
     * @param proxy 代理
     * @return HTTP连接对象
     * @throws IOException 连接异常
     */
    HttpConnection openConnection(URL url, Proxy proxy) throws IOException;
}
