package alma.ACSErr;

/**
 * Gives the repository id of ErrorLinkedList, which the cdbErrType TypeCodes name.
 */
abstract public class ErrorLinkedListHelper
{
    /**
     * The cdbErrType TypeCodes must name exactly this repository id string.
     */
    public static String id()
    {
        return "IDL:alma/ACSErr/ErrorLinkedList:1.0";
    }
}
