package alma.ACSErr;

/**
 * Gives the repository id of NameValue, which the cdbErrType TypeCodes name.
 */
abstract public class NameValueHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/NameValue:1.0";
    }
}
