/*
 * Parses a voice-recognition result given as a JSON array of objects into string fields that the
 * getters return. The constructor runs the parse once, and since every array element overwrites
 * every field, the fields end up holding the last element alone. Malformed input stops parsing at
 * the first JSONException, which is printed and swallowed, so the object is still built with
 * whatever the completed elements set.
 */
package dsv.platformadapter.vr.controler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 便于其他类调用Vr返回的Json结果
 */
public class VrResultJsonParser {

    /**
     * Package-private, so classes in this package can read the fields directly. Any field whose
     * key is absent, or that parsing never reached, is null.
     */
    String message;
    String score;
    String data;
    String detail;
    String result;
    String stock_entity;
    String phone;
    String music_cmd;
    String album;
    String frequency;
    String type;
    String date;
    String map_query;
    String music_mode;
    String trip_to;
    String style;
    String route_guide_strategy;
    String name;
    String action;
    String musician;
    String key;
    String music;
    String destination_select_strategy;
    String cmd;
    String flag;
    String radio;
    String trip_mode;
    String storage;
    String intention;
    String status;
    String answer;
    String isAnswer;
    String code;
    String rawtext;


    /**
     * The only place fields are written; with no setters, the getters always return the state this
     * call left.
     */
    public VrResultJsonParser(String json) {
        jsonParser(json);
    }

    private void jsonParser(String json) {
        try {
            // The input must be a top-level array; a bare object such as {"intention":"x"} throws
            // here and leaves every field null, as does an empty array, which skips the loop.
            JSONArray jsonArray = new JSONArray(json);
            // Example: [{"intention":"music","album":"A"},{"intention":"phone"}] ends with
            // intention "phone" and album null, because the second pass resets album to its
            // fallback.
            for (int i = 0; i < jsonArray.length(); i++) {
                // Throws if an element is not an object, such as a bare string, so the fields keep
                // the previous element's values in full.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString gives null for a key the element lacks, so a result holds only the
                // keys of its intent.
                message = jsonObject.optString("message", null);
                // Non-string values are turned into text, so a numeric score of 0.85 is stored as
                // "0.85".
                score = jsonObject.optString("score", null);
                data = jsonObject.optString("data", null);
                detail = jsonObject.optString("detail", null);
                result = jsonObject.optString("result", null);
                stock_entity = jsonObject.optString("stock_entity", null);
                phone = jsonObject.optString("phone", null);
                music_cmd = jsonObject.optString("music_cmd", null);
                album = jsonObject.optString("album", null);
                frequency = jsonObject.optString("frequency", null);
                type = jsonObject.optString("type", null);
                date = jsonObject.optString("date", null);
                map_query = jsonObject.optString("map_query", null);
                music_mode = jsonObject.optString("music_mode", null);
                trip_to = jsonObject.optString("trip_to", null);
                style = jsonObject.optString("style", null);
                route_guide_strategy = jsonObject.optString("route_guide_strategy", null);
                name = jsonObject.optString("name", null);
                action = jsonObject.optString("action", null);
                musician = jsonObject.optString("musician", null);
                key = jsonObject.optString("key", null);
                music = jsonObject.optString("music", null);
                destination_select_strategy = jsonObject.optString("destination_select_strategy", null);
                cmd = jsonObject.optString("cmd", null);
                flag = jsonObject.optString("flag", null);
                radio = jsonObject.optString("radio", null);
                trip_mode = jsonObject.optString("trip_mode", null);
                storage = jsonObject.optString("storage", null);
                intention = jsonObject.optString("intention", null);
                status = jsonObject.optString("status", null);
                answer = jsonObject.optString("answer", null);
                isAnswer = jsonObject.optString("isAnswer", null);
                code = jsonObject.optString("code", null);
                rawtext = jsonObject.optString("rawtext", null);

            }
        } catch (JSONException e) {
            // The exception is only printed, so callers cannot tell a failed parse from a result
            // lacking those keys; both leave the getters returning null.
            e.printStackTrace();
        }
    }

    /**
     * Every getter returns the stored reference, which may be null, so callers check before use.
     */
    public String getMessage() {
        return message;
    }

    public String getScore() {
        return score;
    }

    public String getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getResult() {
        return result;
    }

    public String getStock_entity() {
        return stock_entity;
    }

    public String getPhone() {
        return phone;
    }

    public String getMusic_cmd() {
        return music_cmd;
    }

    public String getAlbum() {
        return album;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getMap_query() {
        return map_query;
    }

    public String getMusic_mode() {
        return music_mode;
    }

    public String getTrip_to() {
        return trip_to;
    }

    public String getStyle() {
        return style;
    }

    public String getRoute_guide_strategy() {
        return route_guide_strategy;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public String getMusician() {
        return musician;
    }

    public String getKey() {
        return key;
    }

    public String getMusic() {
        return music;
    }

    public String getDestination_select_strategy() {
        return destination_select_strategy;
    }

    public String getCmd() {
        return cmd;
    }

    public String getFlag() {
        return flag;
    }

    public String getRadio() {
        return radio;
    }

    public String getTrip_mode() {
        return trip_mode;
    }

    public String getStorage() {
        return storage;
    }

    public String getIntention() {
        return intention;
    }

    public String getStatus() {
        return status;
    }

    public String getAnswer() {
        return answer;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getCode() {
        return code;
    }

    public String getRawtext() {
        return rawtext;
    }


}
