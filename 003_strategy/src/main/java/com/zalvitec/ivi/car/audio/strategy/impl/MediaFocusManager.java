/*
 * Holds a car audio-focus policy and uses it to decide what happens when a stream asks for focus
 * while another stream holds it. loadAudioFocusPolicy(path) reads an XML file whose item, map,
 * duck and stream-conf children fill, in turn, a priority-keyed table of policy items, a
 * per-package list of attribute rewrite rules, a duck-policy callback and a per-stream attribute
 * map. A file that yields no item falls back to a built-in table, while a missing file leaves
 * everything as it was. Callers turn AudioAttributes into a stream name with getStream, fetch its
 * item with getFocusPolicyItem and pass both sides to arbitrateAudioFocusPolicyItems, where the
 * smaller priority number wins and an action code becomes an ARBITRATE_RESULT_* value. Static
 * helpers find a package's resume service or activity through PackageManager and read restore
 * settings from a Bundle.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.util.AtomicFile;
import android.util.Log;
import android.util.Slog;
import android.util.Xml;

import com.android.internal.util.XmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaFocusManager {
    static private final String TAG = "MediaFocusManager";

    public final static String STREAM_INVALID = "invalid";
    public final static String STREAM_DEFAULT = "default";


    /**
     * Results of comparePriority, read from the requester's side: REQUESTER_HIGH means the
     * requester's priority number is smaller than the current holder's.
     */
    public final static int PRIORITY_SAME = 0;
    public final static int PRIORITY_REQUESTER_HIGH = 1;
    public final static int PRIORITY_REQUESTER_LOW = -1;
    public final static int PRIORITY_INVLAID = -2;

    /**
     * Maps a comparePriority result to a bracketed label for logs; any other value is reported
     * with the number appended.
     */
    public static String PriorityForRequesterToString(int priority) {
        switch (priority) {
            case PRIORITY_SAME:
                return "[PRIORITY_SAME]";
            case PRIORITY_REQUESTER_HIGH:
                return "[PRIORITY_REQUESTER_HIGH] Requester has high priority";
            case PRIORITY_REQUESTER_LOW:
                return "[PRIORITY_REQUESTER_LOW] Requester has lower priority";
            case PRIORITY_INVLAID:
                return "[PRIORITY_INVLAID] Requester has same priority with current";
            default:
                return "Invalid priority:" + priority;
        }
    }

    /**
     * Outcomes returned by the arbitrate* methods; the mixing outcomes start at 16, apart from the
     * gain and mute codes 0 to 5.
     */
    public final static int ARBITRATE_RESULT_LOSS = 0;
    public final static int ARBITRATE_RESULT_GAIN = 1;
    public final static int ARBITRATE_RESULT_GAIN_MUTE_CURRENT = 2;
    public final static int ARBITRATE_RESULT_GAIN_MUTE_REQUESTER = 3;
    public final static int ARBITRATE_RESULT_GAIN_MUTE_HIGH = 4;
    public final static int ARBITRATE_RESULT_GAIN_MUTE_LOW = 5;
    public final static int ARBITRATE_RESULT_GAIN_MIX = 16;
    public final static int ARBITRATE_RESULT_GAIN_MIX_HIGH = 17;
    public final static int ARBITRATE_RESULT_GAIN_MIX_LOW = 18;
    public final static int ARBITRATE_RESULT_GAIN_MIX_DUCK_HIGH = 19;
    public final static int ARBITRATE_RESULT_GAIN_MIX_DUCK_LOW = 20;
    public final static int ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT = 21;
    public final static int ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER = 22;


    /**
     * Labels a result code for logs; the hex tag equals the constant's value, e.g.
     * ARBITRATE_RESULT_GAIN_MIX is 16 and is shown as 0x10.
     */
    public static String ArbitrateResultToString(int arbitrateResult) {
        switch (arbitrateResult) {
            case ARBITRATE_RESULT_LOSS:
                return "[0x00]ARBITRATE_RESULT_LOSS";
            case ARBITRATE_RESULT_GAIN:
                return "[0x01]ARBITRATE_RESULT_GAIN";
            case ARBITRATE_RESULT_GAIN_MUTE_CURRENT:
                return "[0x02]ARBITRATE_RESULT_GAIN_MUTE_CURRENT";
            case ARBITRATE_RESULT_GAIN_MUTE_REQUESTER:
                return "[0x03]ARBITRATE_RESULT_GAIN_MUTE_REQUESTER";
            case ARBITRATE_RESULT_GAIN_MUTE_HIGH:
                return "[0x04]ARBITRATE_RESULT_GAIN_MUTE_HIGH";
            case ARBITRATE_RESULT_GAIN_MUTE_LOW:
                return "[0x05]ARBITRATE_RESULT_GAIN_MUTE_LOW";
            case ARBITRATE_RESULT_GAIN_MIX:
                return "[0x10]ARBITRATE_RESULT_GAIN_MIX";
            case ARBITRATE_RESULT_GAIN_MIX_HIGH:
                return "[0x11]ARBITRATE_RESULT_GAIN_MIX_HIGH";
            case ARBITRATE_RESULT_GAIN_MIX_LOW:
                return "[0x12]ARBITRATE_RESULT_GAIN_MIX_LOW";
            case ARBITRATE_RESULT_GAIN_MIX_DUCK_HIGH:
                return "[0x13]ARBITRATE_RESULT_GAIN_MIX_DUCK_HIGH";
            case ARBITRATE_RESULT_GAIN_MIX_DUCK_LOW:
                return "[0x14]ARBITRATE_RESULT_GAIN_MIX_DUCK_LOW";
            case ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT:
                return "[0x15]ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT";
            case ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER:
                return "[0x16]ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER";
            default:
                return "Not valid Arbitrate Result:" + arbitrateResult;
        }
    }

    /**
     * Per instance, and cleared whenever focus items are loaded.
     */
    private final HashMap<String, Integer> mArbitrateResultCache = new HashMap<>();
    /**
     * Policy items keyed by their priority number, refilled by loadAudioFocusPolicy(String[]),
     * where a later entry with the same number replaces the earlier one.
     */
    private final HashMap<Integer, AudioFocusPolicyItem> mAudioFocusPolicyItems = new HashMap<>();
    /**
     * Per-package attribute rewrite rules from map elements, scanned in insertion order by the
     * attribute-update methods; only the file loader clears it, just before calling loadMapPolicy.
     */
    private final ArrayList<StreamMap> mStreamMapList = new ArrayList<>();
    /**
     * Stream name to the attribute map read from that stream's stream-conf element; entries are
     * added or replaced but never removed, so a stream missing from a later file keeps its old
     * configuration.
     */
    private final HashMap<String, HashMap> mStreamConfigurationMap = new HashMap<>();
    /**
     * Optional receiver of the duck strings; while null they are dropped.
     */
    private StreamDuckParser mStreamDuckParser;

    /**
     * Fallback used when no item text is loaded. The format is
     * priority:actionLow:actionSelf:stream,stream[:special...], each special written
     * priority#action[#streams]; "3000:5:0:rvc:6000#0" gives priority 3000, low-priority action 5,
     * same-priority action 0, stream rvc and one special entry with priority 6000 and action 0.
     */
    private static final String[] DEFAULT_AUDIO_FOCUS_POLICY = new String[]{
            "1000:0:0:ecall",
            "2000:20:20:system",
            "3000:5:0:rvc:6000#0",
            "4000:5:0:bcall,icall",
            "5000:5:0:phone,ring",
            "6000:5:0:vr,tts",
            "7000:20:0:navi",
            "8000:20:0:music",
    };

    /**
     * Item returned when no loaded item supports a stream. A load replaces it only when it
     * contains a priority number above zero, with the item holding the largest number, so a load
     * with none keeps whatever default was already in place.
     */
    private AudioFocusPolicyItem mDefaultAudioFocusPolicyItem =
            new AudioFocusPolicyItem(100000, 0,
                    0, new String[]{"music"}, null);


    /**
     * Receives the quote-stripped text of every duck element, in file order, at the end of each
     * load that found the file; the array is empty, not null, when the file had no duck element.
     */
    public interface StreamDuckParser {
        void onStreamDuckPolicy(String[] policyArray);
    }

    /**
     * Must be set before loadAudioFocusPolicy(path) runs; duck strings are not kept, so a parser
     * set later sees only the next load.
     */
    public void setStreamDuckParser(StreamDuckParser streamDuckParser) {
        mStreamDuckParser = streamDuckParser;
    }

    /**
     * Collects item, map and duck texts and applies each stream-conf element as soon as it is met,
     * then replaces the focus items and the map list. A missing file returns at once and leaves
     * every table as it was; a parse error is logged and whatever was gathered before it is still
     * applied.
     */
    public void loadAudioFocusPolicy(String path) {
        FileInputStream stream;
        try {
            AtomicFile file = new AtomicFile(new File(path));
            stream = file.openRead();
        } catch (FileNotFoundException e) {
            Slog.i(TAG, "No existing AudioFocusPolicy file " + path);
            return;
        }


        // Texts are only collected here and applied after the stream is closed, so a failure
        // part-way through still applies the entries read before it.
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> ducks = new ArrayList<>();
        ArrayList<String> maps = new ArrayList<>();
        try {
            XmlPullParser in = Xml.newPullParser();
            in.setInput(stream, StandardCharsets.UTF_8.name());

            int type;
            // Skips the prolog to the first element, which is taken as the root whatever its name.
            while ((type = in.next()) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                ;
            }

            // A file with no element ends here; the exception is caught below, nothing is
            // collected, and the built-in focus table is loaded.
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("no start tag found");
            }

            // Reads the root's children until the root's own end tag; end tags of nested elements
            // do not stop the loop because their depth exceeds outerDepth.
            int outerDepth = in.getDepth();
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || in.getDepth() > outerDepth)) {
                // next() reports only tags, text and document end, so skipping end tags and text
                // leaves start tags to dispatch.
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                    continue;
                }

                String tagName = in.getName();
                if (tagName.equals("item")) {
                    // Only the token right after the start tag is read, so an empty element yields
                    // an end tag and adds nothing.
                    type = in.next();
                    if (type == XmlPullParser.TEXT) {
                        String item = in.getText();
                        if (item != null && item.length() > 0) {
                            int length = item.length();
                            // One leading and one trailing double quote are removed:
                            // 8000:20:0:music wrapped in quotes loses both quotes, and a text made
                            // of a single quote character becomes an empty string, which
                            // loadAudioFocusPolicy(String[]) later logs as invalid.
                            int beginIdx = item.startsWith("\"") ? 1 : 0;
                            int endIdx = (item.endsWith("\"") && length > 1) ? length - 1 : length;
                            items.add(item.substring(beginIdx, endIdx));
                        }
                    }
                } else if (tagName.equals("duck")) {
                    // Same quote stripping as for item; the duck text is not parsed here but
                    // handed to the StreamDuckParser.
                    type = in.next();
                    if (type == XmlPullParser.TEXT) {
                        String duck = in.getText();
                        if (duck != null && duck.length() > 0) {
                            int length = duck.length();
                            int beginIdx = duck.startsWith("\"") ? 1 : 0;
                            int endIdx = (duck.endsWith("\"") && length > 1) ? length - 1 : length;
                            ducks.add(duck.substring(beginIdx, endIdx));
                        }
                    }
                } else if (tagName.equals("map")) {
                    // Same extraction; each map text is parsed later by loadMapPolicy.
                    type = in.next();
                    if (type == XmlPullParser.TEXT) {
                        String map = in.getText();
                        if (map != null && map.length() > 0) {
                            int length = map.length();
                            int beginIdx = map.startsWith("\"") ? 1 : 0;
                            int endIdx = (map.endsWith("\"") && length > 1) ? length - 1 : length;
                            maps.add(map.substring(beginIdx, endIdx));
                        }
                    }
                } else if (tagName.equals("stream-conf")) {
                    // Applied at once from the element's attributes; the parser is left on the
                    // stream-conf start tag, so any child it has is then read by this loop like a
                    // child of the root.
                    loadStreamConfiguration(in);
                } else {
                    Slog.w(TAG, "skip element " + in.getName());
                    // Unknown elements are skipped together with everything nested in them.
                    XmlUtils.skipCurrentTag(in);
                }
            }
        } catch (IllegalStateException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } catch (NullPointerException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } catch (NumberFormatException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } catch (XmlPullParserException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } catch (IOException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } catch (IndexOutOfBoundsException e) {
            Slog.w(TAG, "Failed parsing " + e);
        } finally {
            try {
                // The stream is closed on every path out of the try, before the collected texts
                // are applied.
                stream.close();
            } catch (IOException e) {
                Slog.w(TAG, "Failed close " + e);
            }
        }
        // Order matters: the focus items are rebuilt first, which also empties the arbitration
        // cache, then the package rules are emptied and refilled, then the ducks are passed on. A
        // malformed number in an item or map text throws from here, outside the catch blocks
        // above, after the table being rebuilt was already cleared.
        loadAudioFocusPolicy(items.toArray(new String[items.size()]));
        mStreamMapList.clear();
        loadMapPolicy(maps.toArray(new String[maps.size()]));
        if (mStreamDuckParser != null)
            mStreamDuckParser.onStreamDuckPolicy(ducks.toArray(new String[ducks.size()]));
    }

    /**
     * Only logs; no table is touched.
     */
    public void loadAudioFocusPolicy(Context context) {
        Log.d(TAG, "loadAudioFocusPolicy from resource not implemtented yet!");
    }

    /**
     * Rebuilds the priority table and empties the arbitration cache; null or empty input loads
     * DEFAULT_AUDIO_FOCUS_POLICY. Entries with fewer than four colon-separated fields are logged
     * and skipped, and a non-numeric priority or action throws NumberFormatException to the
     * caller, leaving only the entries before it in the table.
     */
    public void loadAudioFocusPolicy(String[] policies) {
        mAudioFocusPolicyItems.clear();
        mArbitrateResultCache.clear();

        if (policies == null || policies.length == 0) {
            Log.w(TAG, "the policies is invalid use default policy ");
            policies = DEFAULT_AUDIO_FOCUS_POLICY;
        }

        // Tracks the largest priority number seen; starting at zero means only positive numbers
        // can become the default item. With the built-in table, 8000 (music) ends up as the
        // default.
        int lowestPriority = 0;
        for (String policy : policies) {
            Log.d(TAG, "policy = " + policy);
            // String.split drops trailing empty fields, so "8000:20:0:music:" still has four
            // fields, while "8000:20:0:" has three and is skipped.
            String[] item = policy.split(":");
            if (item != null && item.length >= 4) {
                int priority = Integer.parseInt(item[0]);
                int actionLow = Integer.parseInt(item[1]);
                int actionSelf = Integer.parseInt(item[2]);
                String stream = item[3];
                String[] streams = stream.split(",");
                ArrayList<AudioFocusPolicyItem.SpecialPolicyItem> specialList = null;
                // Fields from index 4 on are special entries, so a special entry cannot itself
                // contain a colon.
                if (item.length >= 5) {
                    specialList = parseSpecialList(item);
                }
                // A repeated priority number replaces the earlier item in the table; only this
                // warning marks it.
                if (mAudioFocusPolicyItems.get(priority) != null) {
                    Log.w(TAG, "the item with same priority will be replaced " + priority);
                }
                AudioFocusPolicyItem afpi = new AudioFocusPolicyItem(priority, actionLow, actionSelf, streams, specialList);
                mAudioFocusPolicyItems.put(priority, afpi);

                // Strictly greater, so among several items sharing the largest number the first
                // one loaded stays the default.
                if (lowestPriority < priority) {
                    lowestPriority = priority;
                    mDefaultAudioFocusPolicyItem = afpi;
                }
            } else {
                Log.e(TAG, "invalid audio focus policy item!!");
            }
        }
    }

    /**
     * Appends package rules of the form package:stream:contentType:usage, where -1 for contentType
     * or usage matches any value; earlier rules are not cleared here. For example "pkg:navi:-1:12"
     * rewrites any attributes from pkg whose usage is 12 to stream navi. Texts without exactly
     * four fields are skipped silently, and a non-numeric number throws NumberFormatException.
     */
    public void loadMapPolicy(String[] policies) {
        if (policies == null || policies.length == 0) {
            return;
        }

        for (String policy : policies) {
            Log.d(TAG, "policy = " + policy);
            String[] map = policy.split(":");
            if (map != null && map.length == 4) {
                String packageName = map[0];
                String stream = map[1];
                Log.d(TAG, "loadMapPolicy map[0]=" + map[0] + "; map[1]=" + map[1] + "; map[2]" + map[2] + "; map[3]" + map[3]);
                int contengType = Integer.parseInt(map[2]);
                int usage = Integer.parseInt(map[3]);
                if (packageName != null && stream != null) {
                    StreamMap streamMap = new StreamMap(packageName, stream, contengType, usage);
                    mStreamMapList.add(streamMap);
                }
            }
        }
    }

    /**
     * Reads the attributes of one stream-conf element into a map keyed by attribute name. Boolean
     * attributes become Boolean, where any text but true, ignoring case, gives false; the two
     * key_boot_resume attributes become Integer and may throw NumberFormatException; class names
     * stay strings. Unknown attributes are logged and left out.
     */
    public void loadStreamConfiguration(XmlPullParser in) throws IOException, XmlPullParserException {
        Log.d(TAG, "loadStreamConfiguration");
        HashMap<String, Object> hashMap = new HashMap<>();

        String stream = null;
        in.getDepth();
        final int attrCount = in.getAttributeCount();
        for (int ndx = attrCount - 1; ndx >= 0; --ndx) {
            final String attrName = in.getAttributeName(ndx);
            final String attrValue = in.getAttributeValue(ndx);
            if ("key_car_audio_type".equals(attrName)) {
                stream = attrValue;
            } else if ("key_class_name_activity".equals(attrName)) {
                hashMap.put("key_class_name_activity", attrValue);
            } else if ("key_class_name_service".equals(attrName)) {
                hashMap.put("key_class_name_service", attrValue);
            } else if ("key_abandon_delay".equals(attrName)) {
                hashMap.put("key_abandon_delay", Boolean.parseBoolean(attrValue));
            } else if ("key_abandon_resume_ui".equals(attrName)) {
                hashMap.put("key_abandon_resume_ui", Boolean.parseBoolean(attrValue));
            } else if ("key_boot_resume".equals(attrName)) {
                hashMap.put("key_boot_resume", Integer.parseInt(attrValue));
            } else if ("key_boot_resume_timeout".equals(attrName)) {
                hashMap.put("key_boot_resume_timeout", Integer.parseInt(attrValue));
            } else {
                Log.e(TAG, "loadStreamConfiguration: unknown attribute=" + attrName);
            }

        }
        // Without a key_car_audio_type attribute the collected map is discarded; with one it
        // replaces any earlier map for that stream.
        if (stream != null) {
            mStreamConfigurationMap.put(stream, hashMap);
            Log.d(TAG, "loadStreamConfiguration strem=" + stream);
        }
    }

    /**
     * Turns fields 4 onward of a split policy entry into special items, each
     * priority#action[#streams], where streams is comma-separated, a@b stores b mapped to a, and a
     * bare name maps to the text "null". Example: 6000#21#navi@music,tts gives priority 6000,
     * action 21 and the map music=navi, tts="null". Returns null below five fields; malformed
     * entries are logged and skipped, but a non-numeric number throws.
     */
    public ArrayList<AudioFocusPolicyItem.SpecialPolicyItem> parseSpecialList(String[] item) {
        if (item == null || item.length < 5) {
            return null;
        }

        ArrayList<AudioFocusPolicyItem.SpecialPolicyItem> spi = new ArrayList<>();

        for (int i = 4; i < item.length; i++) {
            String specialItem = item[i];
            String[] si = specialItem.split("#");
            // An entry with only two parts, as in 6000#0, leaves the stream map null rather than
            // empty.
            if (si != null && si.length >= 2) {
                int priority = Integer.parseInt(si[0]);
                int action = Integer.parseInt(si[1]);
                HashMap<String, String> streamMap = null;
                if (si.length > 2) {
                    streamMap = new HashMap<String, String>();
                    String streamList = si[2];
                    String[] sl = streamList.split(",");
                    for (String stream : sl) {
                        if (stream.contains("@")) {
                            // A leading or trailing @ would leave an empty name, so such a stream
                            // is skipped; with several @ signs only the first two parts are used.
                            if (stream.startsWith("@") || stream.endsWith("@")) {
                                Log.e(TAG, "invalid stream map " + stream);
                                continue;
                            }
                            String[] s = stream.split("@");
                            streamMap.put(s[1], s[0]);
                        } else {
                            streamMap.put(stream, "null");
                        }

                    }
                }
                AudioFocusPolicyItem.SpecialPolicyItem specialPolicyItem = new AudioFocusPolicyItem.SpecialPolicyItem(priority, action, streamMap);
                spi.add(specialPolicyItem);
            } else {
                Log.e(TAG, "invalid specialItem " + specialItem);
            }
        }

        return spi;
    }

    /**
     * The smaller number is the higher priority, so current 8000 against requester 7000 gives
     * PRIORITY_REQUESTER_HIGH; a null item gives PRIORITY_INVLAID.
     */
    public int comparePriority(AudioFocusPolicyItem cafpi, AudioFocusPolicyItem nafpi) {
        if (cafpi == null || nafpi == null)
            return PRIORITY_INVLAID;

        int cp = cafpi.getPriority();
        int np = nafpi.getPriority();

        if (cp > np) {
            return PRIORITY_REQUESTER_HIGH;
        } else if (cp < np) {
            return PRIORITY_REQUESTER_LOW;
        } else {
            return PRIORITY_SAME;
        }
    }


    /**
     * Decides the outcome for a requester (nafpi, newStream) against the current holder (cafpi,
     * currentStream): different priority numbers go through arbitrateFocusExternal, equal ones
     * through the holder's same-priority action in arbitrateInternalAction.
     */
    public int arbitrateAudioFocusPolicyItems(AudioFocusPolicyItem cafpi, String currentStream, AudioFocusPolicyItem nafpi, String newStream) {
        // Bad arguments give LOSS and are not cached.
        if (cafpi == null || currentStream == null || nafpi == null || newStream == null) {
            Log.e(TAG, "arbitrateAudioFocusPolicyItems invalid parameter " + cafpi + ";" + currentStream + ";" + nafpi + ";" + newStream);
            return ARBITRATE_RESULT_LOSS;
        }

        // The cache belongs to this instance and is keyed by stream names only, so once a pair has
        // been arbitrated its stored result is returned for every later call with those names
        // until focus items are loaded again, which clears it. Key example:
        // current "music" and requester "navi" give "music_navi".
        String key = currentStream + "_" + newStream;
        Integer result = mArbitrateResultCache.get(key);
        if (result != null) {
            return result;
        }

        int cp = cafpi.getPriority();
        int np = nafpi.getPriority();
        int arbitrateResult = ARBITRATE_RESULT_LOSS;

        // With the built-in table, music (8000) against another music request has equal priority
        // and same-priority action 0, giving GAIN; music against navi (7000) takes the external
        // path.
        if (cp != np) {
            arbitrateResult = arbitrateFocusExternal(cafpi, currentStream, nafpi, newStream);
            mArbitrateResultCache.put(key, arbitrateResult);
        } else {
            arbitrateResult = arbitrateInternalAction(cafpi.getActionForSelfPriority());
            mArbitrateResultCache.put(key, arbitrateResult);
        }

        return arbitrateResult;
    }

    /**
     * Maps a same-priority action code: 0 GAIN, 1 LOSS, 2 and 3 mute the holder or the requester,
     * 20 MIX, 21 and 22 duck the holder or the requester. These codes differ from the external
     * tables, where 21 means MIX_HIGH; any other code is logged and gives LOSS.
     */
    public int arbitrateInternalAction(int action) {
        int result = ARBITRATE_RESULT_LOSS;
        switch (action) {
            case 0:
                result = ARBITRATE_RESULT_GAIN;
                break;
            case 1:
                result = ARBITRATE_RESULT_LOSS;
                break;
            case 2:
                result = ARBITRATE_RESULT_GAIN_MUTE_CURRENT;
                break;
            case 3:
                result = ARBITRATE_RESULT_GAIN_MUTE_REQUESTER;
                break;
            case 20:
                result = ARBITRATE_RESULT_GAIN_MIX;
                break;
            case 21:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT;
                break;
            case 22:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER;
                break;
            default:
                Log.e(TAG, "getArbitrateResultInternalAction unkown action " + action);
        }
        return result;
    }

    /**
     * Table used when the current holder has the higher priority, fed with the holder's
     * low-priority action. From code 2 up it matches arbitrateExternalActionForHighRequest, but
     * here 0 gives LOSS and 1 GAIN, the reverse of that method, and an unknown code gives LOSS
     * instead of GAIN.
     */
    public int arbitrateExternalActionForLowRequest(int action) {
        int result = ARBITRATE_RESULT_LOSS;
        switch (action) {
            case 0:
                result = ARBITRATE_RESULT_LOSS;
                break;
            case 1:
                result = ARBITRATE_RESULT_GAIN;
                break;
            case 2:
                result = ARBITRATE_RESULT_GAIN;
                break;
            case 3:
                result = ARBITRATE_RESULT_LOSS;
                break;
            case 4:
                result = ARBITRATE_RESULT_GAIN_MUTE_HIGH;
                break;
            case 5:
                result = ARBITRATE_RESULT_GAIN_MUTE_LOW;
                break;
            case 6:
                result = ARBITRATE_RESULT_GAIN_MUTE_CURRENT;
                break;
            case 7:
                result = ARBITRATE_RESULT_GAIN_MUTE_REQUESTER;
                break;

            case 20:
                result = ARBITRATE_RESULT_GAIN_MIX;
                break;
            case 21:
                result = ARBITRATE_RESULT_GAIN_MIX_HIGH;
                break;
            case 22:
                result = ARBITRATE_RESULT_GAIN_MIX_LOW;
                break;
            case 23:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_HIGH;
                break;
            case 24:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_LOW;
                break;
            case 25:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT;
                break;
            case 26:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER;
                break;
            default:
                Log.e(TAG, "arbitrateExternalActionForLowRequest unkown action " + action);
        }
        return result;
    }

    /**
     * Table used when the requester has the higher priority, fed with the requester's low-priority
     * action. Codes 8 to 19 and any above 26 are unknown; they are logged and the GAIN the result
     * starts with is returned.
     */
    public int arbitrateExternalActionForHighRequest(int action) {
        int result = ARBITRATE_RESULT_GAIN;
        switch (action) {
            case 0:
                result = ARBITRATE_RESULT_GAIN;
                break;
            case 1:
                result = ARBITRATE_RESULT_LOSS;
                break;
            case 2:
                result = ARBITRATE_RESULT_GAIN;
                break;
            case 3:
                result = ARBITRATE_RESULT_LOSS;
                break;
            case 4:
                result = ARBITRATE_RESULT_GAIN_MUTE_HIGH;
                break;
            case 5:
                result = ARBITRATE_RESULT_GAIN_MUTE_LOW;
                break;
            case 6:
                result = ARBITRATE_RESULT_GAIN_MUTE_CURRENT;
                break;
            case 7:
                result = ARBITRATE_RESULT_GAIN_MUTE_REQUESTER;
                break;

            case 20:
                result = ARBITRATE_RESULT_GAIN_MIX;
                break;
            case 21:
                result = ARBITRATE_RESULT_GAIN_MIX_HIGH;
                break;
            case 22:
                result = ARBITRATE_RESULT_GAIN_MIX_LOW;
                break;
            case 23:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_HIGH;
                break;
            case 24:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_LOW;
                break;
            case 25:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_CURRENT;
                break;
            case 26:
                result = ARBITRATE_RESULT_GAIN_MIX_DUCK_REQUESTER;
                break;
            default:
                Log.e(TAG, "arbitrateExternalActionForHighRequest unkown action " + action);
        }
        return result;
    }

    /**
     * Reads the action from the side with the smaller number, about the other side. If the
     * requester is higher, its low-priority action is replaced by its special entry when
     * isInSpecialList matches the holder's priority and stream; otherwise the holder's item is
     * consulted about the requester the same way. Built-in example: music 8000 holding and navi
     * 7000 requesting uses navi's action 20 unless its item reports a special match, and
     * arbitrateExternalActionForHighRequest turns 20 into GAIN_MIX.
     */
    public int arbitrateFocusExternal(AudioFocusPolicyItem cafpi, String currentStream, AudioFocusPolicyItem nafpi, String newStream) {
        int result = ARBITRATE_RESULT_LOSS;
        int actionForLowPriority = 0;
        int np = nafpi.getPriority();
        int cp = cafpi.getPriority();
        if (np < cp) {
            actionForLowPriority = nafpi.getActionForLowPriority();
            if (nafpi.isInSpecialList(cp, currentStream)) {
                // Arguments are the other side's priority and stream, then this side's own stream.
                actionForLowPriority = nafpi.getActionForLowPriority(cp, currentStream, newStream);
            }
            result = arbitrateExternalActionForHighRequest(actionForLowPriority);
        } else {
            actionForLowPriority = cafpi.getActionForLowPriority();
            if (cafpi.isInSpecialList(np, newStream)) {
                actionForLowPriority = cafpi.getActionForLowPriority(np, newStream, currentStream);
            }
            result = arbitrateExternalActionForLowRequest(actionForLowPriority);
        }

        Log.d(TAG, "arbitrateFocusExternal actionForLowPriority:" + actionForLowPriority + ", result=" + result);

        return result;
    }

    /**
     * When the attributes carry no key_source_id, or carry -1, the first rule for packageName
     * whose filters match rewrites them with its stream and source id. When a source id is present
     * but no key_car_audio_type, the type is looked up from the id through SvCarAudioManager and
     * set. Attributes carrying both are returned as given.
     */
    public AudioAttributes checkAndUpdateAttributes(AudioAttributes aa, String packageName) {
        AudioAttributes updatedAttributes = aa;
        Bundle bundle = aa.getBundle();
        if (bundle == null || bundle.getInt("key_source_id", -1) == -1)
        {
            for (StreamMap streamMap : mStreamMapList) {
                // Rules for other packages are skipped; for this package the loop goes on past
                // rules whose filters do not match and stops at the first that does.
                if (streamMap.getPackageName().equals(packageName)) {
                    if (streamMap.needUpdateAttributes(aa)) {
                        updatedAttributes = streamMap.updateAttributes(aa);
                        Log.d(TAG, "checkAndUpdateAttributes aa=" + updatedAttributes.toString());
                        break;
                    }
                }
            }
        } else {
            String carAudioType = bundle.getString("key_car_audio_type", null);
            if (carAudioType == null){
                int sourceid = bundle.getInt("key_source_id", -1);
                carAudioType = SvCarAudioManager.getCarAudioTypeForSourceID(sourceid);
                Log.d(TAG, "checkAndUpdateAttributes carAudioType = " + carAudioType);
                HashMap<String,Object> newMap = new HashMap<>(); 
                newMap.put("key_car_audio_type",carAudioType);
                updatedAttributes = SvCarAudioManager.setCarAttr(updatedAttributes, newMap);
            }
        }
        return updatedAttributes;
    }

    /**
     * Like the first branch of checkAndUpdateAttributes, but gated on a missing key_car_audio_type
     * instead of a missing source id; attributes that already name a type are returned unchanged.
     */
    public AudioAttributes updateAttributesForPackage(AudioAttributes aa, String packageName) {
        AudioAttributes updatedAttributes = aa;
        Bundle bundle = aa.getBundle();
        if (bundle == null || bundle.getString("key_car_audio_type", null) == null) {
            for (StreamMap streamMap : mStreamMapList) {
                if (streamMap.getPackageName().equals(packageName)) {
                    if (streamMap.needUpdateAttributes(aa)) {
                        updatedAttributes = streamMap.updateAttributes(aa);
                        Log.d(TAG, "updateAttributesForPackage aa=" + updatedAttributes.toString());
                        break;
                    }
                }
            }
        }
        return updatedAttributes;
    }

    /**
     * Applies the stream-conf attributes loaded for this stream, such as key_class_name_service or
     * key_boot_resume; a stream without a stream-conf element gets its attributes back unchanged.
     */
    public AudioAttributes updateAttributesFromConf(AudioAttributes aa, String stream) {
        AudioAttributes updatedAttributes = aa;
        if (mStreamConfigurationMap.containsKey(stream)){
            updatedAttributes =  SvCarAudioManager.setCarAttr(updatedAttributes,mStreamConfigurationMap.get(stream));
            Log.d(TAG, "updateAttributesFromConf aa=" + updatedAttributes.toString());
        }
        return updatedAttributes;
    }


    /**
     * A key_car_audio_type string in the bundle wins; otherwise the name is derived from content
     * type and usage, so the result is never null.
     */
    public String getStream(AudioAttributes aa) {
        int contentType = aa.getContentType();
        int usage = aa.getUsage();

        Bundle bundle = aa.getBundle();
        String stream = null;
        if (bundle != null) {
            stream = bundle.getString("key_car_audio_type", null);
        }

        if (stream == null) {
            stream = getStream(contentType, usage);
        }
        return stream;
    }

    /**
     * Resolves the attributes to a stream name and returns a new item built from the first table
     * entry, in HashMap iteration order (not sorted by priority), that supports it, or from the
     * default item when none does.
     */
    public AudioFocusPolicyItem getFocusPolicyItem(AudioAttributes aa) {
        String stream = getStream(aa);
        Set<Integer> keySets = mAudioFocusPolicyItems.keySet();
        for (int priority : keySets) {
            AudioFocusPolicyItem afpi = mAudioFocusPolicyItems.get(priority);
            if (afpi != null && afpi.supportStream(stream)) {
                return new AudioFocusPolicyItem(afpi);
            }
        }
        return new AudioFocusPolicyItem(mDefaultAudioFocusPolicyItem);
    }

    /**
     * Same lookup by name; a null stream goes straight to the default item.
     */
    public AudioFocusPolicyItem getFocusPolicyItem(String stream) {
        if (stream != null) {
            Set<Integer> keySets = mAudioFocusPolicyItems.keySet();
            for (int priority : keySets) {
                AudioFocusPolicyItem afpi = mAudioFocusPolicyItems.get(priority);
                if (afpi != null && afpi.supportStream(stream)) {
                    return new AudioFocusPolicyItem(afpi);
                }
            }
        }
        return new AudioFocusPolicyItem(mDefaultAudioFocusPolicyItem);
    }

    /**
     * Content type gives a first guess, then any usage from 0 to 16 overrides it, and music is the
     * fallback. Because usage 0 maps to music, CONTENT_TYPE_SPEECH with usage 0 ends as music, not
     * tts; the content type decides only for usage values outside 0 to 16.
     */
    public static String getStream(int contentType, int usage) {
        String stream = null;
        switch (contentType) {
            case AudioAttributes.CONTENT_TYPE_SPEECH:
                stream = "tts";
                break;
            case AudioAttributes.CONTENT_TYPE_MUSIC:
            case AudioAttributes.CONTENT_TYPE_MOVIE:
                stream = "music";
                break;
            case AudioAttributes.CONTENT_TYPE_SONIFICATION:
                stream = "system";
                break;
            default:
                break;
        }

        // usage values as defined by AudioAttributes.USAGE_*
        switch (usage) {
            case 0:
            case 1:
            case 14:
                stream = "music";
                break;
            case 2:
            case 3:
                stream = "phone";
                break;
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
            case 15:

                stream = "system";
                break;

            case 6:
                stream = "ring";
                break;

            case 11:
            case 16:
                stream = "vr";
                break;

            case 12:
                stream = "navi";
                break;

            default:
                break;
        }
        // Reached only when the content type was not recognised and the usage lies outside 0 to
        // 16.
        if (stream == null) {
            stream = "music";
        }
        return stream;
    }

    /**
     * One map rule: a package, the stream it assigns, and content type and usage filters where -1
     * matches anything.
     */
    private class StreamMap {
        private String mPackageName;
        private String mStream;
        private int mContentType = -1;
        private int mUsage = -1;

        StreamMap(String packageName, String stream, int contentType, int usage) {
            mPackageName = packageName;
            mStream = stream;
            mContentType = contentType;
            mUsage = usage;
        }

        String getPackageName() {
            return mPackageName;
        }

        /**
         * True only if every filter that is not -1 equals the attributes' value; with content type
         * -1 and usage 12, usage 12 matches and usage 1 does not.
         */
        boolean needUpdateAttributes(AudioAttributes attributes) {
            boolean needUpdate = true;
            if (mContentType != -1) {
                if (attributes.getContentType() != mContentType) {
                    needUpdate = false;
                }
            }

            if (mUsage != -1) {
                if (attributes.getUsage() != mUsage) {
                    needUpdate = false;
                }
            }

            return needUpdate;
        }

        /**
         * Hands setCarAttr both the stream name and the source id looked up for it, under the same
         * keys checkAndUpdateAttributes reads.
         */
        AudioAttributes updateAttributes(AudioAttributes attributes) {
            int sourceID = SvCarAudioManager.getSourceIDForCarAudioType(mStream);
            HashMap<String,Object> orgMap = new HashMap<>(); 
            orgMap.put("key_car_audio_type",mStream);
            orgMap.put("key_source_id",sourceID);
            AudioAttributes result = SvCarAudioManager.setCarAttr(attributes, orgMap);
            return result;
        }
    }

    /**
     * An explicit class name in the bundle is used first. Otherwise, unless the bundle turns it
     * off, the package's com.zalvitec.action.resumeSource services are queried. A null or "invalid"
     * stream type takes the first one. Otherwise the first service whose key_car_audio_type
     * metadata lists the stream exactly is returned. A service without metadata is only a
     * fallback, and the last such one is returned. Services whose metadata lacks the stream are
     * skipped. packageName must be non-null when the query runs.
     */
    public static String getServiceName(Bundle bundle, PackageManager pm, String packageName, String streamType) {
        if (bundle != null) {
            String serviceName = bundle.getString("key_class_name_service");
            if (serviceName != null) {
                return serviceName;
            }
        }
        // Timing covers only the manifest query and is logged below.
        long beg = System.currentTimeMillis();
        String serviceName = null;
        if (getServiceNameFromManifest(bundle)) {
            Intent intent = new Intent("com.zalvitec.action.resumeSource");
            intent = intent.setPackage(packageName);
            List<ResolveInfo> lri = pm.queryIntentServices(intent, PackageManager.GET_META_DATA);
            if (lri != null) {
                for (ResolveInfo ri : lri) {
                    if (ri.serviceInfo == null) continue;
                    // Results from other packages are ignored even though the intent is already
                    // limited to packageName.
                    if (!packageName.equals(ri.serviceInfo.packageName)) continue;
                    final String emptyStreamType = "invalid";
                    if (streamType == null || emptyStreamType.equals(streamType)) {
                        return ri.serviceInfo.name;
                    }
                    Bundle meta_data = ri.serviceInfo.metaData;
                    if (meta_data != null) {
                        String audioType = meta_data.getString("key_car_audio_type", "invalid");
                        // contains is only a quick filter; the exact check splits the value on
                        // semicolons, so metadata music;navi matches navi but not nav.
                        if (audioType.contains(streamType)) {
                            String[] audioTypes = audioType.split(";");
                            if (audioTypes != null && audioTypes.length > 0) {
                                for (String at : audioTypes) {
                                    if (streamType.equals(at)) {
                                        return ri.serviceInfo.name;
                                    }
                                }
                            }
                        }
                    } else {
                        serviceName = ri.serviceInfo.name;
                    }

                }
            }
        }
        long end = System.currentTimeMillis();
        Log.d(TAG, "getServiceName ServiceName:" + serviceName + " and query spends " + (end - beg) + "ms");
        return serviceName;
    }

    /**
     * Mirrors getServiceName for activities: an explicit key_class_name_activity wins, then,
     * unless key_get_activity_name_from_manifest is false, the package's activities for the
     * resume-source action are queried. A null or "invalid" stream takes the first activity, an
     * exact entry in the semicolon-separated key_car_audio_type metadata is returned at once, and
     * the last activity without metadata is the fallback; the result is null when nothing fits.
     * packageName must be non-null when the query runs.
     */
    public static String getActivityName(Bundle bundle, PackageManager pm, String packageName, String streamType) {
        if (bundle != null) {
            String activityName = bundle.getString("key_class_name_activity");
            if (activityName != null) {
                return activityName;
            }
        }
        long beg = System.currentTimeMillis();

        String activityName = null;
        if (getActivityNameFromManifest(bundle)) {
            Intent intent = new Intent("com.zalvitec.action.resumeSource");
            intent.setPackage(packageName);
            List<ResolveInfo> lri = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);
            if (lri != null) {
                for (ResolveInfo ri : lri) {
                    if (ri.activityInfo == null) continue;
                    if (!packageName.equals(ri.activityInfo.packageName)) continue;
                    final String emptyStreamType = "invalid";
                    if (streamType == null || emptyStreamType.equals(streamType)) {
                        return ri.activityInfo.name;
                    }

                    Bundle meta_data = ri.activityInfo.metaData;
                    if (meta_data != null) {
                        String audioType = meta_data.getString("key_car_audio_type", "invalid");
                        // Same two-step check as in getServiceName: metadata music;navi matches
                        // navi but not nav.
                        if (audioType.contains(streamType)) {
                            String[] audioTypes = audioType.split(";");
                            if (audioTypes != null && audioTypes.length > 0) {
                                for (String at : audioTypes) {
                                    if (streamType.equals(at)) {
                                        return ri.activityInfo.name;
                                    }
                                }
                            }
                        }
                    } else {
                        // Kept only as a fallback; a later activity with a matching metadata entry
                        // is still returned in its place.
                        activityName = ri.activityInfo.name;
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        Log.d(TAG, "getActivityName ActivityName:" + activityName + " and query spends " + (end - beg) + "ms");
        return activityName;
    }


    /**
     * The manifest lookup is on by default: a null bundle or a missing key both give true.
     */
    public static boolean getServiceNameFromManifest(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        return bundle.getBoolean("key_get_service_name_from_manifest", true);
    }

    /**
     * Same default as getServiceNameFromManifest, under its own key.
     */
    public static boolean getActivityNameFromManifest(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        return bundle.getBoolean("key_get_activity_name_from_manifest", true);
    }


    /**
     * Falls back to 5000 when the bundle is null or lacks key_boot_resume_timeout.
     */
    public static long getRestoreTimeout (Bundle bundle){
        if (bundle == null){
            return 5000;
        }
        return bundle.getLong("key_boot_resume_timeout", 5000);
    }

}
