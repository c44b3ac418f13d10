package alma.ACSErr;

/**
 * Gives the repository id of CompletionType, which the cdbErrType TypeCodes name.
 */
abstract public class CompletionTypeHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/CompletionType:1.0";
    }
}
