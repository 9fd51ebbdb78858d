/*
 * Describes the focus policy for one priority level: the streams that belong to it, the action
 * code to use against focuses of the same priority and against lower ones, and a list of
 * per-priority exception rules. Each rule targets one other priority and may narrow itself to
 * pairs of streams through a map from a lower stream to a higher one. The lookup methods walk that
 * list to decide whether a rule applies and which action code wins. When no rule applies, they
 * fall back to the item's default lower-priority action.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * @Description: 记录每个焦点优先级优先级的实体类
 */
public class AudioFocusPolicyItem {
    /**
     * Action codes for focuses of different priorities, held as plain ints in mActionLowerPriority
     * and in special rules. Their values overlap with the same-stream codes below, so which set a
     * number belongs to depends on the field or lookup it came from.
     */
    public static final int ACTION_EXTERNAL_PREEMPT_LOW = 0;
    public static final int ACTION_EXTERNAL_PREEMPT_HIGH = 1;
    public static final int ACTION_EXTERNAL_PREEMPT_ECAH_OTHER = 2;
    public static final int ACTION_EXTERNAL_CAN_NOT_PREEMPT = 3;
    public static final int ACTION_EXTERNAL_MUTE_HIGH = 4;
    public static final int ACTION_EXTERNAL_MUTE_LOW = 5;
    public static final int ACTION_EXTERNAL_MUTE_CURRENT = 6;
    public static final int ACTION_EXTERNAL_MUTE_REQUESTER = 7;
    public static final int ACTION_EXTERNAL_MIX_DIRECTLY = 20;
    public static final int ACTION_EXTERNAL_MIX_HIGH = 21;
    public static final int ACTION_EXTERNAL_MIX_LOW = 22;
    public static final int ACTION_EXTERNAL_DUCK_HIGH = 23;
    public static final int ACTION_EXTERNAL_DUCK_LOW = 24;
    public static final int ACTION_EXTERNAL_DUCK_CURRENT = 25;
    public static final int ACTION_EXTERNAL_DUCK_REQUESTER = 26;

    //同流派焦点间的action
    public static final int ACTION_INTERNAL_PREEMPT_EACH_OTHER = 0;
    public static final int ACTION_INTERNAL_CAN_NOT_PREEMPT = 1;
    public static final int ACTION_INTERNAL_MUTE_CURRERNT = 2;
    public static final int ACTION_INTERNAL_MUTE_REQUESTER = 3;
    public static final int ACTION_INTERNAL_MIX_DIRECTLY = 20;
    public static final int ACTION_INTERNAL_DUCK_CURRENT = 21;
    public static final int ACTION_INTERNAL_DUCK_REQUESTER = 22;


    private int mPriority;                  //优先级
    private int mActionLowerPriority;       //更低优先级焦点时的action
    private int mActionSelfPriority;        //同样优先级的焦点
    private String[] mStreams;              //该优先级下，支持的全部流派
    private ArrayList<SpecialPolicyItem> mSpecialList = new ArrayList<>(); //记录不同优先级焦点额策略

    /**
     * One exception rule: the action to use against focuses of mDstPriority. A null stream map
     * covers every stream pair. Otherwise each key is a lower stream and its value is the higher
     * stream it applies to, and the string "null" as a value matches that lower stream against any
     * higher stream that has no exact entry.
     */
    public static class SpecialPolicyItem {
        private int mDstPriority;
        private int mAction;
        private HashMap<String, String> mStreamMap;

        public SpecialPolicyItem(int dstPriority, int action, HashMap<String, String> streamMap) {
            mDstPriority = dstPriority;
            mAction = action;
            mStreamMap = streamMap;
        }

        public int getPriority() {
            return mDstPriority;
        }

        public HashMap<String, String> getStreamMap() {
            return mStreamMap;
        }

        public int getAction() {
            return mAction;
        }

        @Override
        public String toString() {
            return new String("SpecialPolicyItem: dstPri=" + mDstPriority + " action=" + mAction
                    + " streams=" + mapToString(mStreamMap));
        }

        /**
         * Renders entries as key:value, each with a trailing comma; a null map prints as "all"
         * because such a rule covers every stream.
         */
        public String mapToString(HashMap<String, String> map) {
            if (map == null) {
                return "all";
            }
            String s = "";
            Set<String> keys = map.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = map.get(key);
                s += key + ":" + value + ",";
            }
            return s;
        }
    }

    /**
     * Copies references only, so the new item shares the same streams array and the same special
     * list object with afpi.
     */
    public AudioFocusPolicyItem(AudioFocusPolicyItem afpi) {
        mPriority = afpi.mPriority;
        mActionLowerPriority = afpi.mActionLowerPriority;
        mActionSelfPriority = afpi.mActionSelfPriority;
        mStreams = afpi.mStreams;
        mSpecialList = afpi.mSpecialList;
    }

    public AudioFocusPolicyItem(int priority,
                                int actionLow, int actionSelf,
                                String[] streams,
                                ArrayList<SpecialPolicyItem> specialList) {
        mPriority = priority;
        mActionLowerPriority = actionLow;
        mActionSelfPriority = actionSelf;
        mStreams = streams;
        mSpecialList = specialList;
    }

    /**
     * 判断目标优先级是否存在对特殊焦点的支持
     *
     * @param priority：当前优先级
     * @return true支持
     */
    public boolean isInSpecialList(int priority) {
        if (mSpecialList == null) {
            return false;
        }
        // Only the target priority is compared; the rules' stream maps are ignored here.
        Iterator<SpecialPolicyItem> iter = mSpecialList.iterator();
        while (iter.hasNext()) {
            SpecialPolicyItem spi = iter.next();
            if (spi.getPriority() == priority) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断流派是不是在更低或者同优先级的特殊焦点要求列表中
     *
     * @param priority
     * @param stream
     * @return true在
     */
    public boolean isInSpecialList(int priority, String stream) {
        if (mSpecialList == null || stream == null) {
            return false;
        }
        Iterator<SpecialPolicyItem> iter = mSpecialList.iterator();
        while (iter.hasNext()) {
            SpecialPolicyItem spi = iter.next();
            if (spi.getPriority() != priority) {
                continue;
            }
            HashMap<String, String> streamMap = spi.getStreamMap();
            // A rule with a null map covers every stream, so it matches at once; otherwise the
            // stream must map to a non-null value. Example: a map {music=nav} matches stream music
            // but not radio.
            if (streamMap == null || null != streamMap.get(stream)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得焦点控制类型
     */
    public int getActionForSelfPriority() {
        return mActionSelfPriority;
    }

    public int getActionForLowPriority() {
        return mActionLowerPriority;
    }

    /**
     * Picks the action against a focus of the given priority when lStream is the lower stream and
     * hStream the higher one. An exact lStream-to-hStream entry wins at once. Otherwise a rule
     * mapping lStream to the string "null" is used, then a rule with no map, then the default
     * lower-priority action. Within one tier, the last matching rule in the list wins.
     */
    public int getActionForLowPriority(int priority, String lStream, String hStream) {
        // 1.先在自己优先级表里面取对指定流派的焦点操作
        Iterator<SpecialPolicyItem> iter = mSpecialList.iterator();
        int action = -1;
        int actionValueNull = -1;
        int actionNoMap = -1;
        while (iter.hasNext()) {
            SpecialPolicyItem spi = iter.next();
            if (spi.getPriority() != priority) {
                continue;
            }
            HashMap<String, String> streamMap = spi.getStreamMap();
            if (streamMap != null) {
                if (streamMap.containsKey(lStream)) {
                    String stream = streamMap.get(lStream);
                    // Example: rules for priority 2 are [A: {music=null}, B: {music=nav}]. With
                    // lStream music and hStream nav, B returns here even though A came first. With
                    // hStream phone, A only sets actionValueNull, and its action is returned after
                    // the loop.
                    if (hStream.equals(stream)) {
                        action = spi.getAction();
                        return action;
                    }
                    if (("null").equals(stream)) {
                        actionValueNull = spi.getAction();
                    }
                }
            } else {
                actionNoMap = spi.getAction();
            }
        }

        // 2.取比自己优先级低的焦点优先级的值（默认）
        if (actionValueNull != -1) {
            return actionValueNull;
        }

        if (actionNoMap != -1) {
            return actionNoMap;
        }

        return mActionLowerPriority;
    }

    public boolean supportStream(String stream) {
        if (stream == null || mStreams == null) {
            return false;
        }
        for (String s : mStreams) {
            if (stream.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public int getPriority() {
        return mPriority;
    }

    /**
     * Prints the array as {a,b,} with a trailing comma, and a null array as "null".
     */
    public String arrayToString(String[] strings) {
        if (strings == null) {
            return "null";
        }
        String s = "{";
        for (String str : strings) {
            s += str + ",";
        }
        s += "}";
        return s;
    }

    public String listToString(ArrayList<SpecialPolicyItem> list) {
        if (list == null) {
            return "null";
        }
        String s = "";
        for (SpecialPolicyItem spi : list) {
            s += (spi + ";");
        }
        return s;
    }

    @Override
    public String toString() {
        return new String("AudioFocusPolicyItem: priority=" + mPriority + " lowPriAction="
                + mActionLowerPriority + " samePriAction=" + mActionSelfPriority + " streams[]="
                + arrayToString(mStreams) + " specialStream=" + listToString(mSpecialList));
    }
}
