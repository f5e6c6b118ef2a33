/*
 * Builds both lookup tables once in the constructor by reflection over the enum's constants, then
 * only reads them: write turns a constant into its JSON name, and read turns a JSON string back
 * into a constant. Names are matched exactly, with case kept.
 */
package app.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson adapter for an enum that reads a value no constant names (or null) as the default value.
 * Constants are named by their SerializedName (and its alternates) or else by their name.
 */
public class DefaultEnumAdapter<E extends Enum<E>> extends TypeAdapter<E> {

    private final E defaultValue;

    private final Map<String, E> byName = new HashMap<>();

    private final Map<E, String> names = new HashMap<>();

    public DefaultEnumAdapter(E defaultValue) {
        this.defaultValue = defaultValue;
        for (E constant : defaultValue.getDeclaringClass().getEnumConstants()) {
            String name = constant.name();
            try {
                // Every enum constant is a public field named by name(), so getField finds it;
                // that is why a NoSuchFieldException is treated as impossible and rethrown as an
                // AssertionError.
                SerializedName annotation = defaultValue.getDeclaringClass().getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        // Alternates go in before the main name, and constants are visited in
                        // declaration order. If two constants claim the same string, the later put
                        // wins in byName.
                        byName.put(alternate, constant);
                    }
                }
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
            byName.put(name, constant);
            names.put(constant, name);
        }
    }

    @Override
    public void write(JsonWriter out, E value) throws IOException {
        // A null constant is written as JSON null.
        out.value(value == null ? null : names.get(value));
    }

    @Override
    public E read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return defaultValue;
        }
        // nextString also accepts a number token as its text. An unknown string such as "OTHER"
        // misses byName and falls back to defaultValue.
        E value = byName.get(in.nextString());
        return value == null ? defaultValue : value;
    }
}
