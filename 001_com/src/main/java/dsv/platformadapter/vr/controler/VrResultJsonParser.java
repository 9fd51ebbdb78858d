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
     * key was never reached stays null.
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
     * Parses right away. A malformed string never throws from here; it only leaves fields null.
     */
    public VrResultJsonParser(String json) {
        jsonParser(json);
    }

    private void jsonParser(String json) {
        try {
            // The input must be a JSON array; a top-level object fails at this line. An empty
            // array "[]" leaves every field null.
            JSONArray jsonArray = new JSONArray(json);
            // Each element overwrites every field, so the last element wins. For example, message
            // "a" then "b" leaves message as "b".
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws if a key is absent, so every key through rawtext is required. A
                // missing key ends the whole parse: fields already read from this element keep
                // their new values, and the rest keep values from the previous element.
                message = jsonObject.getString("message");
                score = jsonObject.getString("score");
                data = jsonObject.getString("data");
                detail = jsonObject.getString("detail");
                result = jsonObject.getString("result");
                stock_entity = jsonObject.getString("stock_entity");
                phone = jsonObject.getString("phone");
                music_cmd = jsonObject.getString("music_cmd");
                album = jsonObject.getString("album");
                frequency = jsonObject.getString("frequency");
                type = jsonObject.getString("type");
                date = jsonObject.getString("date");
                map_query = jsonObject.getString("map_query");
                music_mode = jsonObject.getString("music_mode");
                trip_to = jsonObject.getString("trip_to");
                style = jsonObject.getString("style");
                route_guide_strategy = jsonObject.getString("route_guide_strategy");
                name = jsonObject.getString("name");
                action = jsonObject.getString("action");
                musician = jsonObject.getString("musician");
                key = jsonObject.getString("key");
                music = jsonObject.getString("music");
                destination_select_strategy = jsonObject.getString("destination_select_strategy");
                cmd = jsonObject.getString("cmd");
                flag = jsonObject.getString("flag");
                radio = jsonObject.getString("radio");
                trip_mode = jsonObject.getString("trip_mode");
                storage = jsonObject.getString("storage");
                intention = jsonObject.getString("intention");
                status = jsonObject.getString("status");
                answer = jsonObject.getString("answer");
                isAnswer = jsonObject.getString("isAnswer");
                code = jsonObject.getString("code");
                rawtext = jsonObject.getString("rawtext");

            }
        } catch (JSONException e) {
            // The exception is only printed, so callers see a failed parse only as null or
            // leftover getter values.
            e.printStackTrace();
        }
    }

    /**
     * Getters return the stored value as is, with no default; expect null for keys parsing never
     * reached.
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
