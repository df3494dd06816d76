package unnamed;

/** Sends one upload body to a URL. */
public interface BatchSender {
    NetworkResult post(String url, byte[] body);
}
