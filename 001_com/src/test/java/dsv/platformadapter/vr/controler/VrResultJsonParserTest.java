/*
 * Checks VrResultJsonParser, which takes a JSON string holding an array of recogniser result
 * objects and exposes their fields through getters. Each test builds results with result(prefix),
 * so every expected value names the key it was read from. The tests cover the last array element
 * winning, missing keys, numeric values and input that is not an array.
 */
package dsv.platformadapter.vr.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VrResultJsonParserTest {
    /**
     * Every key is given a value, so any getter can be checked against its own key name.
     */
    static final String[] KEYS = {"message", "score", "data", "detail", "result", "stock_entity", "phone",
            "music_cmd", "album", "frequency", "type", "date", "map_query", "music_mode", "trip_to", "style",
            "route_guide_strategy", "name", "action", "musician", "key", "music", "destination_select_strategy",
            "cmd", "flag", "radio", "trip_mode", "storage", "intention", "status", "answer", "isAnswer", "code",
            "rawtext"};

    /**
     * Maps each key to prefix plus key; with prefix "b", "message" holds "bmessage".
     */
    static JSONObject result(String prefix) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : KEYS) {
            o.put(k, prefix + k);
        }
        return o;
    }

    @Test
    public void parsesARecogniserResultIntoItsFields() throws Exception {
        VrResultJsonParser parser = new VrResultJsonParser(new JSONArray().put(result("")).toString());
        assertEquals("intention", parser.getIntention());
        assertEquals("cmd", parser.getCmd());
        assertEquals("message", parser.getMessage());
        assertEquals("score", parser.getScore());
        assertEquals("rawtext", parser.getRawtext());
    }

    @Test
    public void lastElementWinsAMissingKeyReadsAsNullAndNumbersReadAsText() throws Exception {
        JSONObject later = result("b");
        later.remove("detail");
        later.put("score", 0.5);
        // With two elements, each getter reports the second element's values. detail, removed from
        // that element, reads null rather than falling back to the first element.
        VrResultJsonParser parser = new VrResultJsonParser(new JSONArray().put(result("a")).put(later).toString());
        assertEquals("bmessage", parser.getMessage());
        // The double 0.5 is returned as the string "0.5".
        assertEquals("0.5", parser.getScore());
        assertEquals("bdata", parser.getData());
        assertNull(parser.getDetail());
        assertEquals("bintention", parser.getIntention());
        assertEquals("brawtext", parser.getRawtext());
    }

    @Test
    public void aResultThatIsNotAnArrayLeavesEveryFieldNull() throws Exception {
        // A bare object is passed instead of an array; the constructor doesn't throw, and the
        // getters return null.
        VrResultJsonParser parser = new VrResultJsonParser(result("").toString());
        assertNull(parser.getMessage());
        assertNull(parser.getRawtext());
    }
}
