/*
 * Holds constant int arrays of attribute ids, each named by the rule in the class comment. Within
 * every array the ids run in ascending order.
 */
package app.res.attrs;

/**
 * Attribute id arrays, each named after its first attribute id in hex.
 */
public final class AttributeIds {
    public static final int[] ATTRS_7F040139 = {2130968889};
    /**
     * The largest array, with eleven consecutive ids.
     */
    public static final int[] ATTRS_7F040144 = {2130968900, 2130968901, 2130968902, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910};
    public static final int[] ATTRS_7F040150 = {2130968912, 2130968913};
    public static final int[] ATTRS_7F040159 = {2130968921, 2130969059, 2130969060, 2130969106, 2130969109};
    public static final int[] ATTRS_7F04016F = {2130968943, 2130968944};
    public static final int[] ATTRS_7F0402DD = {2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314};
    public static final int[] ATTRS_7F0402E7 = {2130969319, 2130969320};
    public static final int[] ATTRS_7F0402EC = {2130969324, 2130969325};
    public static final int[] ATTRS_7F04032A = {2130969386};
    public static final int[] ATTRS_7F04032B = {2130969387, 2130969388, 2130969389};
    public static final int[] ATTRS_7F04032E = {2130969390, 2130969391, 2130969392};
    public static final int[] ATTRS_7F040331 = {2130969393};
    public static final int[] ATTRS_7F040332 = {2130969394, 2130969395, 2130969396};
    /**
     * A shared zero-length array for callers that need an attribute list with no entries.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
}
