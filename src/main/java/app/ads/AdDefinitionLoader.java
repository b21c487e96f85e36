/*
 * Loads ad definitions in two ways. loadDefinitions sends a request through the shared
 * RequestManager for each URL in a JSON array, with this object as the listener.
 * parseCustomDefinition parses a JSON string straight into the single AdDefinition held here,
 * which getDefinition returns.
 */
package app.ads;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import app.requests.RequestListener;
import app.requests.RequestManager;

public class AdDefinitionLoader implements RequestListener {

    private AdDefinition definition = new AdDefinition();

    @Override public void onError(String s) {

    }

    @Override public void onResponse(String s) {

    }

    public AdDefinition getDefinition(){ return definition; }

    public void loadDefinitions(JSONArray companionAds)
    {
        try {
            // Any exception inside the loop ends it silently, so URLs after the failing element
            // are never requested.
            for (int i = 0; i < companionAds.length(); i++) {
                String definitionUrl = companionAds.getString(i);
                RequestManager.getInstance().request(definitionUrl, null, this, 0);
            }
        }catch (Exception e){}
    }

    public void parseCustomDefinition(String def)
    {
        try {
            JSONObject defJson = new JSONObject(def);
            // The same definition object is reused by every call, so a parse that fails partway
            // leaves fields from the previous definition in place.
            definition.parse(defJson);
            JSONObject companion_setting = definition.getCompanion();
            String jsonString = companion_setting.toString();
        } catch (Exception e) {
            Log.d("BLCore", "JSON Parser Exception on custom ad definition ");
        }
    }
}
