// nanojson's JsonObject with the members that the extractor's page predicates call by obfuscated
// names: f = getString, e = getObject, a = getArray (its b() streams the elements).
package Q3;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import java.util.Map;
import java.util.stream.Stream;

public class b_2 extends JsonObject {
    public b_2(Map<String, ?> map) {
        super(map);
    }

    public String f(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public b_2 e(String key) {
        return new b_2(getObject(key));
    }

    public Array a(String key) {
        return new Array(getArray(key));
    }

    /** A JsonArray whose b() streams its elements, objects as b_2. */
    public static class Array extends JsonArray {
        public Array(JsonArray array) {
            super(array);
        }

        public Stream<Object> b() {
            return stream().map(value -> value instanceof JsonObject ? new b_2((JsonObject) value) : value);
        }
    }
}
