package alma.ACSErr;

/**
 * Gives the repository id of Severity, which the cdbErrType TypeCodes name.
 */
abstract public class SeverityHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/Severity:1.0";
    }
}
