/*
 * Singleton function built with kind 3, whose reported name is the constant "getDictFromDict".
 */
package unnamed;

public final class GetDictFromDictFunction extends TypedFunction
{
    public static final GetDictFromDictFunction INSTANCE = new GetDictFromDictFunction((byte) 3);
    public static final String FUNCTION_NAME;

    static
    {
        FUNCTION_NAME = "getDictFromDict";
    }


    /**
     * kind is passed unchanged to TypedFunction.
     */
    public GetDictFromDictFunction(byte kind)
    {
        super(kind);
    }


    @Override
    public String getName()
    {
        return FUNCTION_NAME;
    }
}
