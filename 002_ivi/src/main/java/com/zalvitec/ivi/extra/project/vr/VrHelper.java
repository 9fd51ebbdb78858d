package com.zalvitec.ivi.extra.project.vr;

import android.content.Context;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;

/**
 * VR方法提取
 */
public class VrHelper {
    /**
     * These speaker ids are compared with the value stored under "persist.sys.autofly.speaker".
     * Changing SPEAKER_XIAOYUN also changes the default and the standard-speaker check.
     */
    public static final int SPEAKER_XIAOYUN = 62903;   // “小云” 的dsp音效Item
    public static final int SPEAKER_YUEYUE = 68160;// “乐悦”（调醒）的dsp音效Item
    public static final int SPEAKER_SHUOYAN = 66460;// “硕妍”（快乐）的dsp音效Item
    public static final int SPEAKER_YIFEI = 62320;// “逸飞” （商务）的dsp音效Item
    public static final int SPEAKER_YUXUAN = 65980;// “宇轩” （简洁）的dsp音效Item
    public static final int SPEAKER_XIAOQI = 66500;// “小琦”（生活）的dsp音效Item
    public static final int SPEAKER_QIGE = 65430;// “琦格”（居家）的dsp音效Item
    public static final int SPEAKER_YEZI = 62380;// “叶子”（自然）的dsp音效Item
    public static final int SPEAKER_DOUDOU = 62250;// “豆豆”（安静）的dsp音效Item
    public static final int SPEAKER_JIAJIA = 65180;// “佳佳”（动感）的dsp音效Item
    public static final int SPEAKER_NANA = 60130;// “妮娜”（活力）的dsp音效Item
    public static final int SPEAKER_YIFENG = 60190;// “一峰”（拜师）的dsp音效Item
    public static final int SPEAKER_CHONGCHONG = 65620;// “虫虫”（探索）的dsp音效Item
    public static final int SPEAKER_XIAOQIAN = 68040;// “小千”（通用）的dsp音效Item  对应VDVoice的“千面”
    public static final int SPEAKER_JOHN = 69010;// John 英文男声的dsp音效Item
    public static final int SPEAKER_XIAOMEI = 68100;// “小米”（浪漫）的dsp音效Item
    public static final int SPEAKER_XIAOFANG = 62020;// “小芳”（天地）的dsp音效Item

    /**
     * Wildcards are passed to replaceAll, so they are read as regex patterns. Every match is
     * replaced, even inside longer words.
     */
    public static final String KEY_WILDCARD_XX = "XX";// 通用变量
    public static final String KEY_WILDCARD_YY = "YY";// 通用变量
    public static final String KEY_WILDCARD_ZZ = "ZZ";// 通用变量

    /**
     * 是否是标准音色
     *
     * @param context Context
     * @return true:标准音色\false:扩展音色
     */
    public static boolean isStandardSpeaker(Context context) {
        // When the setting is missing, the default is returned, and that compares equal to it.
        // Only a stored value equal to SPEAKER_XIAOYUN, or a missing setting, gives true.
        if (null != context) {
            return Settings.System.getInt(context.getContentResolver(), "persist.sys.autofly.speaker", VrHelper.getDefaultSpeaker()) == VrHelper.getDefaultSpeaker();
        }
        // A null context always gives false.
        return false;
    }

    /**
     * VR播报语处理 只有前后缀
     *
     * @param arrayId 随机数组
     * @return 拼装后的完整字符
     */
    public static String getVrResponseString(Context context, int arrayId) {
        // The array needs at least one entry. For an empty array the index is 0 and get(0) throws.
        List<String> vrString = Arrays.asList(context.getResources().getStringArray(arrayId));
        int index = VrHelper.getRandomNumber(vrString.size());
        return vrString.get(index);
    }

    /**
     * VR播报语处理 除前后缀外 还有变量需要替换
     *
     * @param arrayId 随机数组
     * @param xx      变量
     * @return 拼装后的完整字符
     */
    public static String getVrResponseString(Context context, int arrayId, String xx) {
        String vrResponse = getVrResponseString(context, arrayId);
        // quoteReplacement makes any $ or \ in xx appear as written, not as a group reference.
        return vrResponse.replaceAll(KEY_WILDCARD_XX, Matcher.quoteReplacement(xx));
    }

    /**
     * VR播报语处理 除前后缀外 还有变量需要替换
     *
     * @param arrayId 随机数组
     * @param replaceStr      变量
     * @return 拼装后的完整字符
     */
    public static String getVrResponseString(Context context, int arrayId,  Map<String,String> replaceStr) {
        String vrResponse = getVrResponseString(context, arrayId);
        // Keys are regex patterns and values are literal. Replacements run in the map's iteration
        // order, so a value that contains a later key is replaced again.
        for(String keyStr : replaceStr.keySet()){
            vrResponse = vrResponse.replaceAll(keyStr, Matcher.quoteReplacement(replaceStr.get(keyStr)));
        }
        return vrResponse;
    }

    /**
     * The same value serves as the fallback for the missing setting and as the comparison in
     * isStandardSpeaker.
     */
    public static int getDefaultSpeaker() {
        return VrHelper.SPEAKER_XIAOYUN;
    }

    /**
     * 获取0 - endNumber 的一个随机数
     *
     * @param endNumber 上限 不包括
     * @return 返回的随机数
     */
    private static int getRandomNumber(int endNumber) {
        // A zero or negative bound gives 0 rather than the exception nextInt would throw. A new
        // Random is made on each call.
        if (endNumber > 0) {
            Random random = new Random();
            return random.nextInt(endNumber);
        }
        return 0;
    }
}
