package alma.ACSErr;

/**
 * Gives the repository id of ErrorCode, which the cdbErrType TypeCodes name.
 */
abstract public class ErrorCodeHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/ErrorCode:1.0";
    }
}
