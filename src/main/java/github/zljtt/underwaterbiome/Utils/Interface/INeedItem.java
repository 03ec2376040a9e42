package github.zljtt.underwaterbiome.Utils.Interface;

/**
 * A block that gets a block item when needItem is true.
 */
public interface INeedItem
{
    /**
     * False means the block gets no block item.
     */
    boolean needItem();
}
