/*
 * Implemented by things that report their blueprint needs as a BlueprintInfo.
 */
package github.zljtt.underwaterbiome.Utils.Interface;

import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

public interface INeedBluePrint
{
    BlueprintInfo getBlueprintInfo();
}
