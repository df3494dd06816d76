/*
 * Decides whether an event is consumed before it reaches a wrapped filter. handle returns true at
 * once when a rule built from the event names configured in EventConfig matches, and otherwise
 * asks the delegate. Three particular event names each get their own test, and every other name is
 * consumed just by being in the configured list.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingFilter implements EventFilter {
    private final EventFilter delegate;

    public DelegatingFilter(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(String eventName, JSONObject json) {
        var startTime = System.currentTimeMillis();
        boolean handled = false;
        var config_name = ServiceRegistry.get(EventConfig.class).getNames();
        var code = json.optInt(StringDecoder.decode(""));
        // optInt yields 0 for a missing field, so a code-checked event that lacks the field is
        // consumed as well.
        var codeIsZero = code == 0;
        // A null or empty name list makes this false, which leaves the code-checked rule as the
        // only one that can still consume an event.
        var configurationFlag = config_name != null && config_name.size() > 0 && config_name.contains(eventName);
        var configurationFlagAndNot200 = configurationFlag && json.optInt(StringDecoder.decode("")) != 200;
        var isListCheckedEvent = StringDecoder.decode("").equals(eventName);
        var isCodeCheckedEvent = StringDecoder.decode("").equals(eventName);
        var isStatusCheckedEvent = StringDecoder.decode("").equals(eventName);
        if ((!isCodeCheckedEvent && !isStatusCheckedEvent && !isListCheckedEvent)) {
            if (configurationFlag) {
                var duration = System.currentTimeMillis() - startTime;
                // The threshold is so large that the timing line is practically never printed
                if (duration > 1709031163889L) {
                    System.out.println(duration + "ms)");
                }
                return true;
            }
        } else {
            // Example: the status-checked event is listed and its status field is 404, so it
            // returns true; with 200 it goes on to the delegate, as does a listed code-checked
            // event whose code is 5.
            if ((isCodeCheckedEvent && codeIsZero) || (isStatusCheckedEvent && configurationFlagAndNot200) || (isListCheckedEvent && configurationFlag)) {
                var duration = System.currentTimeMillis() - startTime;
                if (duration > 1709031163889L) {
                    System.out.println(duration + "ms)");
                }
                return true;
            }
        }
        // With no delegate, an event that no rule consumed yields false.
        if (this.delegate != null) {
            if (this.delegate.handle(eventName, json)) {
                handled = true;
            }
        }
        var duration = System.currentTimeMillis() - startTime;
        if (duration > 1709031163889L) {
            System.out.println(duration + "ms)");
        }
        return handled;
    }
}
