package common.json.parser;

import com.google.gson.Gson;

/**
 * Reads JSON text into a model class.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
