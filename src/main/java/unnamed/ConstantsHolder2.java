package unnamed;

public abstract class ConstantsHolder2 {

    /**
     * Field initializers run in textual order, so this value exists before the static block below
     * runs.
     */
    public static final TaggedValue3 DEFAULT_BYTE = new TaggedValue3((byte) 7);

    static {

        // Reading the field forces its class to initialize.
        int value = StaticCounter.value;

    }

}
