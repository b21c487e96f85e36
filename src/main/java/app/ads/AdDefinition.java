/*
 * Holds one ad definition read from JSON. parse fills the API framework, the companion object, its
 * trackingEvents and the ad duration, and the getters then return these fields.
 */
package app.ads;

import android.util.Log;

import org.json.JSONObject;

public class AdDefinition {

    int duration;
    String apiFramework;
    JSONObject companion;
    JSONObject trackingEvents;

    public int getDuration() {
        return duration;
    }

    public JSONObject getCompanion() {
        return companion;
    }

    public void parse(JSONObject result)
    {
        // A missing apiFramework, companion or trackingEvents throws before duration is set, so
        // duration keeps its earlier value (0 on a fresh object) and the error is only logged.
        try {
            apiFramework = result.getString("apiFramework");
            companion = result.getJSONObject("companion");
            trackingEvents = companion.getJSONObject("trackingEvents");
            if(result.has("adDuration"))
            {
                duration = result.getInt("adDuration");
            }else
            {
                // -1 marks a definition that has no adDuration key.
                duration = -1;
            }
        }catch (Exception e){
            Log.d("BLCore", "JSON Parser Exception when setting ad definition ");
        }
    }
}
