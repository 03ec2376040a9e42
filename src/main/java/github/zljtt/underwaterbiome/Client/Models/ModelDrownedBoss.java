package github.zljtt.underwaterbiome.Client.Models;

/**
 * The drowned boss's shield level (0 to 3), which the boss sets from its living minions and reads when hurt.
 */
public class ModelDrownedBoss
{
    public static int hasSheld;
}
