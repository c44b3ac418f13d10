package alma.ACSErr;

/**
 * How grave an error is, in the order that the ErrorTrace TypeCode lists the values; on a CDR
 * stream each is written as its ordinal.
 */
public enum Severity
{
    /**
     * The ordinals 0 to 3 go on the wire. Reordering these constants changes them.
     */
    Error,
    Critical,
    Alert,
    Emergency
}
