package DataBase;

import com.lanverel.learn.english.R;

import java.util.ArrayList;
import java.util.List;

/** The house ads that act_AdView picks from; the store ids are placeholders. */
public class AdListItems {

	/**
	 * Builds a new list on each call, so changing one list leaves later calls unaffected.
	 */
	public static List<AdRowTemplate> GetAdList()
	{
		List<AdRowTemplate> Items = new ArrayList<AdRowTemplate>();

		Items.add(new AdRowTemplate(R.drawable.ad_1, "com.example.houseapp.one"));
		Items.add(new AdRowTemplate(R.drawable.ad_2, "com.example.houseapp.two"));

		return Items;
	}
}
