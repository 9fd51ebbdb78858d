/*
 * Checked exception for a missing service, with or without a message.
 */
package dsv.platformadapter.app;

public class SvServiceNotFoundException extends Exception {

    public SvServiceNotFoundException() {
        super();
    }

    public SvServiceNotFoundException(String message) {
        super(message);
    }
}
