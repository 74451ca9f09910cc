/*
 * Converts between a sorted map of string properties and a flat JSON object stored as text. toJson
 * writes the object by hand, escaping keys and values and emitting keys in the map's sorted order.
 * fromJson reads it back with Jackson into a TreeMap. toJson writes {} for a null or empty map.
 * fromJson returns an empty TreeMap for null, empty, blank or unparsable text.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class AnalyticsPropertiesMapTypeConverter {

    public static String toJson(SortedMap map) {
        if (map != null && !map.isEmpty()) {
            StringBuilder json = new StringBuilder("{");
            String separator = "";
            // Keys and values are cast to String, so a map holding other types fails with
            // ClassCastException. The separator stays empty until the first entry is written, so
            // skipped keys leave no stray commas.
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                CharSequence keyText = (CharSequence) entry.getKey();
                // Entries with a null or empty key are skipped
                if (keyText != null && keyText.length() != 0) {
                    json.append(separator);
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // A null value becomes a bare JSON null: {a=null, b=x} gives
                    // {"a":null,"b":"x"}.
                    if (value == null) json.append(String.format("\"%s\":%s", escape(key), "null"));
                    else json.append(String.format("\"%s\":\"%s\"", escape(key), escape(value)));
                    separator = ",";
                }
            }
            json.append("}");
            return json.toString();
        }
        return "{}";
    }

    // Escapes quotes, backslashes and control characters for use inside a JSON string
    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    public static SortedMap fromJson(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return new TreeMap();
        } else {
            int firstNotEmptyCharPosition = 0;

            // Parse only when the string holds something other than whitespace
            for(int count = jsonString.length(); firstNotEmptyCharPosition < count; ++firstNotEmptyCharPosition) {
                if (!Character.isWhitespace(jsonString.charAt(firstNotEmptyCharPosition))) {
                    try {
                        ObjectMapper parser = new ObjectMapper();
                        // The anonymous TypeReference subclass keeps the TreeMap<String, String>
                        // type argument that erasure would drop, and the type factory turns it
                        // into the JavaType used for the read.
                        TypeReference<TreeMap<String, String>> tr = new TypeReference<TreeMap<String, String>>() {};
                        TypeFactory typeFactory = parser._typeFactory;
                        JavaType type = typeFactory._fromAny(null, tr._type, TypeFactory.EMPTY_BINDINGS);
                        Object result;
                        try {
                            result = parser.d(parser._jsonFactory.q(jsonString), type);
                        } catch (JsonProcessingException ex) {
                            // Both branches end as a JsonProcessingException, which is an
                            // IOException, so the outer catch turns any malformed input into an
                            // empty TreeMap instead of throwing.
                            throw ex;
                        } catch (IOException ex) {
                            throw JsonMappingException.fromUnexpectedIOE(ex);
                        }
                        return (SortedMap) result;
                    } catch (IOException ex) {
                        return new TreeMap();
                    }
                }
            }

            return new TreeMap();
        }
    }
}
