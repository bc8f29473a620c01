package jp.co.pridavia.okuru;

/**
 * The binding field ids of the app's layouts, as the databinding compiler numbers them. The bindings
 * write the variable ids as numbers; they name only _all, the id with which a whole observable
 * reports a change.
 */
public class BR {
    public static final int _all = 0;
}
