package github.zljtt.underwaterbiome.Utils.Interface;

import java.util.List;

/** Data kept for each player: body temperature and the biomes (registry paths) it has visited. */
public interface IPlayerData
{
	float getTemperature();

	void setTemperature(float temperature);

	/** Adds amount; when limited, the result is kept between 0 and 100. */
	void increaseTemperature(float amount, boolean limited);

	/**
	 * Registry paths; ItemBook hands this list straight to GuiBook.
	 */
	List<String> getUnlockedBiomes();

	void unlockBiome(String path);
}
