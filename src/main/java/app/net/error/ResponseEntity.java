package app.net.error;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The error every request reports (ErrorHandler.toApiException). toString() is its JSON
 * {code, message}, which callers read back with Gson.
 */
@JsonAdapter(ResponseEntity.Json.class)
public class ResponseEntity extends RuntimeException {

    public int code;
    public String message;

    public ResponseEntity(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /** Only code and message go to and come from JSON, never the fields of Throwable. */
    public static class Json extends TypeAdapter<ResponseEntity> {
        @Override
        public void write(JsonWriter out, ResponseEntity e) throws IOException {
            out.beginObject().name("code").value(e.code).name("message").value(e.message).endObject();
        }

        @Override
        public ResponseEntity read(JsonReader in) {
            JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
            ResponseEntity e = new ResponseEntity(null, o.has("code") ? o.get("code").getAsInt() : 0);
            e.message = o.has("message") && !o.get("message").isJsonNull() ? o.get("message").getAsString() : null;
            return e;
        }
    }
}
