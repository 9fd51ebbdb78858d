/*
 * Builds log tags as prefix.SimpleClassName, cut to at most 23 characters.
 */
package zalvitec.adapter.app.base;

public class SvAdapterLog {

    private static final int MAX_TAG_LEN = 23;

    public static String concatTag(String prefix,Class cls) {
        String tag = prefix + "." + cls.getSimpleName();
        // For example, "SvAdapter" plus ".SvCarHvacManager" is 26 characters, so only the first 23
        // are kept.
        if (tag.length() > MAX_TAG_LEN) {
            tag = tag.substring(0,MAX_TAG_LEN);
        }
        return tag;
    }
}
