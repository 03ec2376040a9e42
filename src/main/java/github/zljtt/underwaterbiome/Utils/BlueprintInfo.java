package github.zljtt.underwaterbiome.Utils;

/**
 * Whether a block needs a blueprint, its difficulty values and the blueprint's type.
 */
public class BlueprintInfo
{
    public final boolean need;
    /**
     * The array is kept as passed, so the caller's later changes show here.
     */
    public final int[] difficulty;
    public final BlueprintType type;

    public BlueprintInfo(boolean need, int[] difficulty, BlueprintType type)
    {
        this.need = need;
        this.difficulty = difficulty;
        this.type = type;
    }

    public static enum BlueprintType
    {
        /**
         * PHYSICS is the only blueprint type.
         */
        PHYSICS;
    }
}
