/*
 * Serializes an error description into a nested "params" JSON object. The object is left empty
 * when no description was given.
 */
package billing;

import android.util.JsonWriter;

import java.io.IOException;

import json.JsonFormat;
import json.JsonSerializable;

public final class ErrorParams implements JsonSerializable {
    public String errorDescription;

    public ErrorParams(ErrorSource source) {
        this.errorDescription = source.description;
    }

    public ErrorParams(String description) {
        this.errorDescription = description;
    }

    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        Object format = JsonFormat.DEFAULT;
        // Writes a property name, so the caller's writer must already be inside an open JSON
        // object.
        writer.name("params").beginObject();
        String string = this.errorDescription;

        // A null description omits the key entirely, so the output is "params": {} rather than a
        // null value.
        if (string != null) {
            writer.name("error_description").value(string);
        }

        writer.endObject();
    }
}
