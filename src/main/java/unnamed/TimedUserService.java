/*
 * Wraps a UserRepository and forwards each UserInfoService call to it, timing the delegate with
 * System.currentTimeMillis. When the span exceeds a fixed limit it prints the elapsed milliseconds
 * followed by "ms)". init must run first, because it alone creates the repository; any other
 * method called earlier throws NullPointerException on the null field. Arguments and return values
 * pass through untouched, and an exception from the repository propagates with no timing line
 * printed.
 */
package unnamed;

import android.app.Application;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class TimedUserService extends BaseAppDelegate implements UserInfoService {
    /**
     * Null until init runs; every other method dereferences it.
     */
    private UserRepository userRepository;

    @Override
    public void fetchUserInfoAsync(Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener) {
        // The inner braces only open a nested scope for the timing locals. Despite its name, end
        // holds the elapsed duration, not a timestamp.
        long start = System.currentTimeMillis(); {
        // Timing stops when this call returns, so listener callbacks that run afterwards are not
        // counted.
        userRepository.fetchUserInfoAsync(successListener, errorListener);
        long end = System.currentTimeMillis() - start;
            // Prints only when the elapsed milliseconds exceed 1709031160121; a call taking 40 ms
            // gives end = 40 and prints nothing.
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public long getSessionDuration() {
        long start = System.currentTimeMillis(); {
            // The result is held in r so the timing check can run before it is returned unchanged.
            long r = userRepository.getSessionDuration();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        return r;
        }
    }

    @Override
    public void requestJsonAsync(String url, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener) {
        long start = System.currentTimeMillis(); {
        // The URL and both listeners go to the repository unchanged; no null checks happen here.
        userRepository.requestJsonAsync(url, successListener, errorListener);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public void flushState() {
        long start = System.currentTimeMillis(); {
        userRepository.flushState();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public void submitRequest(WxLoginResult resultQ, Response2.SuccessListener<UserInfo> successListener, Response2.ErrorListener errorListener) {
        long start = System.currentTimeMillis(); {
        // The login result is forwarded as is; nothing in this method reads it.
        userRepository.submitRequest(resultQ, successListener, errorListener);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }


    @Override
    public void fetchPayload(String channel, Response2.SuccessListener<JSONObject> successListener, Response2.ErrorListener errorListener) {
        long start = System.currentTimeMillis(); {
        userRepository.fetchPayload(channel, successListener, errorListener);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis(); {
            // The boolean answer comes straight from the repository, with timing added around it.
            boolean r = userRepository.isEnabled();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        return r;
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis(); {
            boolean r = userRepository.isReady();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        return r;
        }
    }

    @Override
    public long getQueueSize() {
        long start = System.currentTimeMillis(); {
            long r = userRepository.getQueueSize();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        return r;
        }
    }

    @Override
    public UserInfo getUserInfo() {
        long start = System.currentTimeMillis(); {
            // Hands back the reference the repository returns; this method makes no copy.
            UserInfo r = userRepository.getUserInfo();
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        return r;
        }
    }

    @Override
    public void registerListener(ListenerHandle handle) {
        long start = System.currentTimeMillis(); {
        userRepository.registerListener(handle);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }


    @Override public void init(Application app) {
        long start = System.currentTimeMillis(); {
        // super.init runs before the repository is built, and the measured span covers both steps.
        super.init(app);
        // Each init call replaces the repository with a new one built from app.
        userRepository = new UserRepository(app);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public void track(String category, String eventType, String action, String eventValue) {
        long start = System.currentTimeMillis(); {
        // All four tracking strings are passed on in their original order.
        userRepository.track(category, eventType, action, eventValue);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }

    @Override
    public void updateContent(String content) {
        long start = System.currentTimeMillis(); {
        userRepository.updateContent(content);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }




    @Override
    public void setTimeout(long timeout) {
        long start = System.currentTimeMillis(); {
        // The timeout is forwarded without range checks here, so zero or negative values reach the
        // repository as given.
        userRepository.setTimeout(timeout);
        long end = System.currentTimeMillis() - start;
            if (end > 1709031160121L) {
                System.out.println((end) + "ms)");
            }
        }
    }


}
