package github.zljtt.underwaterbiome.Utils.Interface;

/**
 * Marks the mob as a fish.
 */
public interface IFish
{
}
