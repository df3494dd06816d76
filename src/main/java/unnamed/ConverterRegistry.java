/*
 * Builds an object of a requested Type from JSON text or an already parsed value. fromJson trims
 * the text and wraps it in a or b when it starts and ends with specific encoded markers; otherwise
 * it keeps the plain string. It then passes the value to convert, which offers it to each
 * registered converter in list order.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

public final class ConverterRegistry {
  /**
   * List order is priority: the first converter that supports the raw class and returns non-null
   * wins. Adding to or reordering this public list changes results for every caller.
   */
  public static List<Converter> converters = new ArrayList<Converter>();
  static {
    converters.add(new PrimitiveConverter());
    converters.add(new ListConverter());
    converters.add(new MapConverter());
    converters.add(new JsonMapConverter());
    converters.add(new EnumConverter());
    converters.add(new ArrayConverter());
    converters.add(new JsonArrayAdapter());
    converters.add(new BeanConverter());
  }

  public static final Object fromJson(String json, Type clazz) {
    // Null and empty input both return null without consulting any converter; whitespace-only
    // input is trimmed and continues as an empty string.
    if (json == null || json.length() == 0) {
      return null;
    }

    json = json.trim();
    Object v;
    if (json.startsWith(StringDecoder.decode("HA==")) && json.endsWith(StringDecoder.decode("Gg=="))) {
      v = new a(json);
    } else if (json.startsWith(StringDecoder.decode("PA==")) && json.endsWith(StringDecoder.decode("Og=="))) {
      v = new b(json);
    } else {
      v = json;
    }

    return ConverterRegistry.convert(v, clazz);
  }

  public static final <T> T convert(Object v, Type type) {
    for (Converter converter : converters) {
      Class<?> rawClazz = TypeResolver.resolve(type);
      if (converter.supports(rawClazz)) {
        Object retval = converter.convert(v, type);
        // A supporting converter that returns null does not end the search, so later converters
        // still get a chance. If none yields a value, the method returns null.
        if (retval != null) {
          return (T) retval;
        }
      }
    }

    return null;
  }
}
