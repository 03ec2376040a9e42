/*
 * Three pollution levels, ranked 0 to 2, each translated from the key difficulty.underwaterbiome.
 * followed by its name.
 */
package github.zljtt.underwaterbiome.Utils.Enum;

import net.minecraft.client.resources.I18n;

/**
 * How polluted, and so how hard, a biome is.
 */
public enum Difficulty
{
    EASY(0, "easy"),
    NORMAL(1, "normal"),
    DIFFICULT(2, "difficult");

    private final int difficulty;
    private final String name;

    private Difficulty(int difficulty, String name)
    {
        this.difficulty = difficulty;
        this.name = name;
    }

    /**
     * Rank that grows with pollution, from EASY 0 to DIFFICULT 2.
     */
    public int getDifficulty()
    {
        return difficulty;
    }

    public String getTranslation()
    {
        return I18n.func_135052_a("difficulty.underwaterbiome." + name);
    }
}
