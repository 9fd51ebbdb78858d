package zalvitec.adapter.vr.controler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * vr识别结果解译json
 */
public class VrResultJsonParser {


    /**
     * Fields are filled only by jsonParser and are read through the getters. Each field stays null
     * unless parsing reaches its assignment.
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
        // Parses at once. Parse errors are not thrown to the caller, so bad input leaves an object
        // with null fields.
        jsonParser(json);
    }

    /**
     * 解译json
     *
     * @param data
     */
    private void jsonParser(String data) {
        try {
            // The top level must be a JSON array. An object or malformed text throws and leaves
            // every field null. An empty array also leaves every field null.
            JSONArray jsonArray = new JSONArray(data);
            // Each element overwrites every field, so only the last element that parses fully is
            // kept. With two elements, the getters return the second element's values.
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not an object throws here and stops the loop.
                JSONObject obj = jsonArray.getJSONObject(i);
                // getString requires each key to be present; the first missing key throws. The
                // fields assigned before it then hold this element's values, and the rest keep the
                // previous element's values or null. Numbers and booleans are returned in their
                // text form.
                this.data = obj.getString("data");
                detail = obj.getString("detail");
                result = obj.getString("result");
                stock_entity = obj.getString("stock_entity");
                phone = obj.getString("phone");
                music_cmd = obj.getString("music_cmd");
                album = obj.getString("album");
                frequency = obj.getString("frequency");
                type = obj.getString("type");
                date = obj.getString("date");
                map_query = obj.getString("map_query");
                music_mode = obj.getString("music_mode");
                trip_to = obj.getString("trip_to");
                style = obj.getString("style");
                route_guide_strategy = obj.getString("route_guide_strategy");
                name = obj.getString("name");
                action = obj.getString("action");
                musician = obj.getString("musician");
                key = obj.getString("key");
                music = obj.getString("music");
                destination_select_strategy = obj.getString("destination_select_strategy");
                cmd = obj.getString("cmd");
                flag = obj.getString("flag");
                radio = obj.getString("radio");
                trip_mode = obj.getString("trip_mode");
                storage = obj.getString("storage");
                intention = obj.getString("intention");
                status = obj.getString("status");
                answer = obj.getString("answer");
                isAnswer = obj.getString("isAnswer");
                code = obj.getString("code");
                rawtext = obj.getString("rawtext");

            }
        } catch (JSONException e) {
            // The exception is only printed. The object is still built with whatever fields were
            // set before the failure.
            e.printStackTrace();
        }
    }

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
