package alma.ACSErr;

/**
 * Gives the repository id of CompletionCode, which the cdbErrType TypeCodes name.
 */
abstract public class CompletionCodeHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/CompletionCode:1.0";
    }
}
