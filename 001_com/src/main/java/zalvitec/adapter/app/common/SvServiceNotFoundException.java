/*
 * Checked exception carrying an optional detail message; both constructors just delegate to
 * Exception.
 */
package zalvitec.adapter.app.common;

public class SvServiceNotFoundException extends Exception {
    public SvServiceNotFoundException() {
        super();
    }

    public SvServiceNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
