/*
 * Turns a speech recognition result, given as a JSON array of objects, into string fields that
 * callers read through getters. The constructor parses once and there are no setters, so a parser
 * reflects one input for its lifetime. Each array element overwrites every field it reads, and a
 * parse failure is only printed, leaving the fields as far as parsing got.
 */
package zalvitec.adapter.vr.controler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * vr识别结果解译json
 */
public class VrResultJsonParser {


    /**
     * Fields from data onward are filled from the JSON key of the same name in the last element
     * read, or null when that key is absent.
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
     * 解译json
     *
     * @param json
     */
    public VrResultJsonParser(String json) {
        // An empty array skips the loop, and a string that is not a JSON array throws before it,
        // so either leaves every field null.
        jsonParser(json);
    }

    /**
     * 解译json
     *
     * @param data
     */
    private void jsonParser(String data) {
        // A failure partway keeps earlier work: for [{"cmd":"play"}, 5] the first element sets cmd
        // to play, then getJSONObject(1) throws and the fields keep the first element's values.
        try {
            JSONArray jsonArray = new JSONArray(data);
            // Each element overwrites every field, so the last element wins. With two elements, the
            // getters return the second element's values.
            for (int i = 0; i < jsonArray.length(); i++) {
                // The method parameter is named data and shadows the field, which is why the field
                // write below is qualified with this.
                JSONObject obj = jsonArray.getJSONObject(i);
                // optString gives null for a key the element lacks, so a result holds only the
                // keys of its intent. Numbers and booleans are returned in their text form.
                this.data = obj.optString("data", null);
                // Absent keys overwrite with null too, so nothing carries over between elements:
                // for [{"cmd":"a"},{"name":"b"}] getCmd returns null and getName returns b.
                detail = obj.optString("detail", null);
                result = obj.optString("result", null);
                stock_entity = obj.optString("stock_entity", null);
                phone = obj.optString("phone", null);
                music_cmd = obj.optString("music_cmd", null);
                album = obj.optString("album", null);
                frequency = obj.optString("frequency", null);
                type = obj.optString("type", null);
                date = obj.optString("date", null);
                map_query = obj.optString("map_query", null);
                music_mode = obj.optString("music_mode", null);
                trip_to = obj.optString("trip_to", null);
                style = obj.optString("style", null);
                route_guide_strategy = obj.optString("route_guide_strategy", null);
                name = obj.optString("name", null);
                action = obj.optString("action", null);
                musician = obj.optString("musician", null);
                key = obj.optString("key", null);
                music = obj.optString("music", null);
                destination_select_strategy = obj.optString("destination_select_strategy", null);
                cmd = obj.optString("cmd", null);
                flag = obj.optString("flag", null);
                radio = obj.optString("radio", null);
                trip_mode = obj.optString("trip_mode", null);
                storage = obj.optString("storage", null);
                intention = obj.optString("intention", null);
                status = obj.optString("status", null);
                answer = obj.optString("answer", null);
                isAnswer = obj.optString("isAnswer", null);
                code = obj.optString("code", null);
                rawtext = obj.optString("rawtext", null);

            }
        } catch (JSONException e) {
            // The exception is not rethrown, so callers cannot tell a failed parse from a result
            // that lacks those keys; a null getter result covers both cases.
            e.printStackTrace();
        }
    }

    public String getMessage() {
        return message;
    }

    public String getScore() {
        return score;
    }

    /**
     * A nested object or array under data comes back as its JSON text, which can be parsed again
     * with org.json.
     */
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

    /**
     * Numeric values come back as strings, so callers parse them and must handle null when the key
     * was absent.
     */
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

    /**
     * Holds text such as true or false, not a boolean; Boolean.parseBoolean maps both a missing
     * key and any other text to false.
     */
    public String getIsAnswer() {
        return isAnswer;
    }

    public String getCode() {
        return code;
    }

    /**
     * Text of the rawtext key from the last element, unchanged apart from JSON unescaping; null
     * when absent.
     */
    public String getRawtext() {
        return rawtext;
    }
}
