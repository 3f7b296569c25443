package unnamed;

/** Integer helpers the release build inlined from its image code. */
public final class IntMath {
    private IntMath() {
    }

    /**
     * (a + b - c) / d: with b = d and c = 1 this divides a by d rounding up, the size a decoded
     * image keeps at sample size d (1000 px at sample size 3 gives 334).
     */
    public static int addSubtractDivide(int a, int b, int c, int d) {
        return (a + b - c) / d;
    }
}
