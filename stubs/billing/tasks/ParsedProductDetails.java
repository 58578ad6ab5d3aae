// Stand-in for Play Billing's ProductDetails as parsed from one entry of the service's DETAILS_LIST.
package billing.tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParsedProductDetails {
    public final String jsonString;
    public final JSONObject parsed;

    public ParsedProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.parsed = new JSONObject(jsonString);
    }

    @Override
    public String toString() {
        return "ProductDetails " + jsonString;
    }
}
