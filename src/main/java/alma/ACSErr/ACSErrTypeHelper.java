package alma.ACSErr;

/**
 * Gives the repository id of ACSErrType, which the cdbErrType TypeCodes name.
 */
abstract public class ACSErrTypeHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/ACSErrType:1.0";
    }
}
