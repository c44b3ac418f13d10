package alma.ACSErr;

/**
 * Gives the repository id of NameValueSeq, which the cdbErrType TypeCodes name.
 */
abstract public class NameValueSeqHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/NameValueSeq:1.0";
    }
}
