/*
 * Maps a category name to its written lessons, each a list title and an asset page path. The order
 * is fixed, so a lesson's index always picks the same page.
 */
package DataBase;

import java.util.ArrayList;
import java.util.List;

/** The written lessons of each category, always in the same order. */
public class WrittenListItems {

	public static List<WrittenRowTemplate> getWrittenAitems(String Category)
	{
		List<WrittenRowTemplate> Items = new ArrayList<WrittenRowTemplate>();

		// A null or unknown category matches neither branch and gets an empty list.
		if ("Greetings".equals(Category))
		{
			Items.add(new WrittenRowTemplate("التحية", "written/hello.html"));
			Items.add(new WrittenRowTemplate("الشكر", "written/thanks.html"));
		}
		else if ("Numbers".equals(Category))
		{
			Items.add(new WrittenRowTemplate("من واحد إلى ثلاثة", "written/one_three.html"));
			Items.add(new WrittenRowTemplate("من أربعة إلى ستة", "written/four_six.html"));
		}

		return Items;
	}
}
